// Stand-in for the LoadSir library (com.kingja.loadsir): the container that shows one state page at a time.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> currentCallback;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    public void setupSuccessLayout(Callback callback) {
        callbacks.put(callback.getClass(), callback);
    }

    public void setupCallback(Callback callback) {
        Callback copy = callback.copy();
        copy.setCallback(getContext(), onReloadListener);
        callbacks.put(copy.getClass(), copy);
    }

    public void showCallback(Class<? extends Callback> callback) {
        if (!callbacks.containsKey(callback)) {
            throw new IllegalArgumentException(String.format("The Callback (%s) is nonexistent.", callback.getSimpleName()));
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> showCallback(callback));
            return;
        }
        if (callback == currentCallback) return;
        // In this stub every child is removed, so the content view leaves the layout while another
        // page shows; LoadSir itself keeps the content view as a child under the state page.
        removeAllViews();
        addView(callbacks.get(callback).getRootView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        currentCallback = callback;
    }

    public void setCallBack(Class<? extends Callback> callback, Transport transport) {
        if (transport == null) return;
        if (!callbacks.containsKey(callback)) {
            throw new IllegalArgumentException(String.format("The Callback (%s) is nonexistent.", callback.getSimpleName()));
        }
        transport.order(getContext(), callbacks.get(callback).getRootView());
    }
}
