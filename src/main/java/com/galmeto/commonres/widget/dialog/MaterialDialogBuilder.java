/*
 * Forwards every builder call to a delegate whose class is registered once for the whole process
 * through a static setter, so callers never depend on the concrete builder. The constructor
 * creates the delegate from the registered class, and each method then passes its arguments on.
 * Most setters return the delegate itself rather than this wrapper, so every call after the first
 * in a chain goes straight to the delegate. A class must be registered before any instance is
 * created, because the delegate is resolved only in the constructor.
 */
package com.galmeto.commonres.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.example.library.CommonBase.widget.dialog.ClassUtils;

public class MaterialDialogBuilder implements IMaterialDialogBuilder{

    /**
     * Delegate that receives all calls. It stays null when no class was registered at construction
     * time.
     */
    private IMaterialDialogBuilder mMaterialDialogBuilderProxy;
    /**
     * Registered implementation class, shared by all instances. Changing it affects only builders
     * created afterwards.
     */
    private static Class<? extends IMaterialDialogBuilder> sMaterialDialogBuilder;

    public static void setMaterialDialogBuilder(Class<? extends IMaterialDialogBuilder> materialDialogBuilder) {
        sMaterialDialogBuilder = materialDialogBuilder;
    }

    public static Class<? extends IMaterialDialogBuilder> getMaterialDialogBuilder() {
        return sMaterialDialogBuilder;
    }

    /**
     * Creates the delegate with ClassUtils.newInstance from the registered class. When nothing is
     * registered, no delegate is made.
     */
    public MaterialDialogBuilder() {
        if (getMaterialDialogBuilder() != null)
            mMaterialDialogBuilderProxy = ClassUtils.newInstance(getMaterialDialogBuilder());
    }

    @Override
    public IMaterialDialogBuilder activity(Activity activity) {
        // The delegate's own return value is ignored and the delegate is returned instead. This is
        // the same object when the delegate returns this, as MaterialDialogBuilderImpl does.
        mMaterialDialogBuilderProxy.activity(activity);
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
        // Here the delegate's own return value is passed through directly.
        return mMaterialDialogBuilderProxy.items(items);
    }

    @Override
    public IMaterialDialogBuilder itemsCallback(ListCallback mListCallback) {
        return mMaterialDialogBuilderProxy.itemsCallback(mListCallback);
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
        // Needs no earlier setter calls, because context, content and cancelable arrive as
        // arguments.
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
    public IMaterialDialogBuilder input(CharSequence hint, CharSequence prefill, InputCallback mInputCallback) {
        return mMaterialDialogBuilderProxy.input(hint, prefill, mInputCallback);
    }

    @Override
    public IMaterialDialog build() {
        // Building happens entirely in the delegate, so a null result for an unusable Activity
        // comes from there.
        return mMaterialDialogBuilderProxy.build();
    }

    @Override
    public IMaterialDialog show() {
        return mMaterialDialogBuilderProxy.show();
    }

}
