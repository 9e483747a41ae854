// Stand-in for the LoadSir library (com.kingja.loadsir): registers targets for state pages.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one shared setup that Builder.commit() replaces whole, and on register wraps an Activity's
 * content or a View in a LoadLayout that shows the default callback, or else the success page.
 * This stub has no register overload taking a Convertor, unlike the library, which has one.
 */
public class LoadSir {
    private static volatile LoadSir loadSir;
    private Builder builder;

    private LoadSir() {
        this.builder = new Builder();
    }

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) loadSir = new LoadSir();
            }
        }
        return loadSir;
    }

    /**
     * Puts a LoadLayout where the target was (an activity's content view, or a view in its parent)
     * and the target inside it as the success page, then shows the default callback if one is set.
     */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        View oldContent;
        ViewGroup parent;
        if (target instanceof Activity) {
            parent = ((Activity) target).findViewById(android.R.id.content);
            oldContent = parent.getChildAt(0);
        } else if (target instanceof View) {
            oldContent = (View) target;
            parent = (ViewGroup) oldContent.getParent();
        } else {
            throw new IllegalArgumentException("The target must be an Activity or a View");
        }
        LoadLayout loadLayout = new LoadLayout(oldContent.getContext(), onReloadListener);
        if (parent != null) {
            int index = parent.indexOfChild(oldContent);
            ViewGroup.LayoutParams params = oldContent.getLayoutParams();
            parent.removeView(oldContent);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.setupSuccessLayout(new SuccessCallback(oldContent, oldContent.getContext(), onReloadListener));
        for (Callback callback : builder.callbacks) {
            loadLayout.setupCallback(callback);
        }
        LoadService<Object> loadService = new LoadService<>(loadLayout);
        if (builder.defaultCallback != null) {
            loadService.showCallback(builder.defaultCallback);
        } else {
            loadService.showSuccess();
        }
        return loadService;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        /** Makes this the setup of LoadSir.getDefault(). */
        public void commit() {
            getDefault().builder = this;
        }
    }
}
