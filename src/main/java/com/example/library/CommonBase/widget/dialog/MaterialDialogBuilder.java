/*
 * Forwards every builder call to a delegate whose class is registered once in a static field, so
 * code can create dialogs through one fixed type while the concrete implementation is chosen
 * elsewhere. The constructor instantiates the registered class, so setMaterialDialogBuilder has to
 * run before any instance is created, and changing it later affects only builders constructed
 * afterwards. Setter methods return the delegate rather than this wrapper, so the rest of a fluent
 * chain talks to the delegate directly.
 */
package com.example.library.CommonBase.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

public class MaterialDialogBuilder implements IMaterialDialogBuilder {
    /**
     * Shared by all instances and read only in the constructor.
     */
    private static Class<? extends IMaterialDialogBuilder> sMaterialDialogBuilder;
    /**
     * Per-instance delegate; it stays null when no class was registered at construction time.
     */
    private IMaterialDialogBuilder mMaterialDialogBuilderProxy;

    public static void setMaterialDialogBuilder(Class<? extends IMaterialDialogBuilder> materialDialogBuilder) {
        sMaterialDialogBuilder = materialDialogBuilder;
    }

    public static Class<? extends IMaterialDialogBuilder> getMaterialDialogBuilder() {
        return sMaterialDialogBuilder;
    }

    public MaterialDialogBuilder() {
        if (getMaterialDialogBuilder() != null) {
            // Created once here; every later call on this wrapper goes to this same object.
            mMaterialDialogBuilderProxy = ClassUtils.newInstance(getMaterialDialogBuilder());
        }
    }

    @Override
    public IMaterialDialogBuilder activity(Activity activity) {
        mMaterialDialogBuilderProxy.activity(activity);
        // Returning the delegate means a chain like new
        // MaterialDialogBuilder().activity(a).title(t) calls title on the delegate, not on this
        // wrapper.
        return mMaterialDialogBuilderProxy;
    }

    @Override
    public IMaterialDialogBuilder title(CharSequence title) {
        mMaterialDialogBuilderProxy.title(title);
        return mMaterialDialogBuilderProxy;
    }

    @Override
    public IMaterialDialogBuilder content(CharSequence content) {
        mMaterialDialogBuilderProxy.content(content);
        return mMaterialDialogBuilderProxy;
    }

    @Override
    public IMaterialDialogBuilder items(CharSequence... items) {
        // Returns whatever the delegate returns, unlike activity or title, which discard it and
        // return the delegate; for MaterialDialogBuilderImpl both are the same object because its
        // setters return this.
        return mMaterialDialogBuilderProxy.items(items);
    }

    @Override
    public IMaterialDialogBuilder itemsCallback(ListCallback callback) {
        return mMaterialDialogBuilderProxy.itemsCallback(callback);
    }

    @Override
    public IMaterialDialogBuilder positiveText(CharSequence text) {
        mMaterialDialogBuilderProxy.positiveText(text);
        return mMaterialDialogBuilderProxy;
    }

    @Override
    public IMaterialDialogBuilder negativeText(CharSequence text) {
        mMaterialDialogBuilderProxy.negativeText(text);
        return mMaterialDialogBuilderProxy;
    }


    @Override
    public IMaterialDialogBuilder neutralText(CharSequence text) {
        mMaterialDialogBuilderProxy.neutralText(text);
        return mMaterialDialogBuilderProxy;
    }

    @Override
    public IMaterialDialog showProgress(Context context, CharSequence content, boolean cancelable) {
        return mMaterialDialogBuilderProxy.showProgress(context, content, cancelable);
    }

    @Override
    public IMaterialDialogBuilder autoDismiss(boolean autoDismiss) {
        return mMaterialDialogBuilderProxy.autoDismiss(autoDismiss);
    }

    @Override
    public IMaterialDialogBuilder onPositive(SingleButtonCallback callback) {
        mMaterialDialogBuilderProxy.onPositive(callback);
        return mMaterialDialogBuilderProxy;
    }

    @Override
    public IMaterialDialogBuilder onNegative(SingleButtonCallback callback) {
        mMaterialDialogBuilderProxy.onNegative(callback);
        return mMaterialDialogBuilderProxy;
    }

    @Override
    public IMaterialDialogBuilder onNeutral(SingleButtonCallback callback) {
        mMaterialDialogBuilderProxy.onNeutral(callback);
        return mMaterialDialogBuilderProxy;
    }

    @Override
    public IMaterialDialogBuilder dismissListener(DialogInterface.OnDismissListener listener) {
        return mMaterialDialogBuilderProxy.dismissListener(listener);
    }


    @Override
    public IMaterialDialogBuilder cancelable(boolean cancelable) {
        mMaterialDialogBuilderProxy.cancelable(cancelable);
        return mMaterialDialogBuilderProxy;
    }

    @Override
    public IMaterialDialogBuilder customView(int layoutRes, boolean wrapInScrollView) {
        return mMaterialDialogBuilderProxy.customView(layoutRes, wrapInScrollView);
    }

    @Override
    public IMaterialDialogBuilder inputType(int inputType) {
        return mMaterialDialogBuilderProxy.inputType(inputType);
    }

    @Override
    public IMaterialDialogBuilder input(CharSequence hint, CharSequence prefill, InputCallback callback) {
        return mMaterialDialogBuilderProxy.input(hint, prefill, callback);
    }

    @Override
    public IMaterialDialog build() {
        // The result comes from the delegate unchanged; with MaterialDialogBuilderImpl it is null
        // when no activity was set or the activity is finishing.
        return mMaterialDialogBuilderProxy.build();
    }


    @Override
    public IMaterialDialog show() {
        // With MaterialDialogBuilderImpl this builds, shows unless the activity is finishing, and
        // returns the dialog or null.
        return mMaterialDialogBuilderProxy.show();
    }
}
