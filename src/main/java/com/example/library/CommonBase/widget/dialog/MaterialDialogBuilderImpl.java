/*
 * Collects dialog settings through fluent setters that only store values and return this, then
 * turns them into a material-dialogs MaterialDialog inside build, wrapped in a MaterialDialogImpl.
 * Nothing reaches the library until build or show, so setters can be called in any order and only
 * the last value of each setting counts. Empty text, non-positive input types and empty item lists
 * are left out, and callbacks are adapted so they receive the wrapper instead of the library
 * dialog. showProgress ignores all stored settings and immediately shows an indeterminate progress
 * dialog.
 */
package com.example.library.CommonBase.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.example.library.R;

import java.util.ArrayList;
import java.util.Collections;

public class MaterialDialogBuilderImpl implements IMaterialDialogBuilder {
    private Activity mActivity;
    /**
     * Both default to true, so without explicit calls the dialog can be cancelled by the user and
     * closes after a button click.
     */
    private boolean mCancelable = true;
    private boolean mAutoDismiss = true;
    private CharSequence mTitle;
    private CharSequence mContent;
    private CharSequence mNeutralText;
    private CharSequence mNegativeText;
    private CharSequence mPositiveText;
    /**
     * -1 marks "not set"; build passes the type on only when it is greater than zero.
     */
    private int mInputType = -1;
    private ArrayList<CharSequence> mItems;
    private ListCallback mListCallback;
    private InputCallback mInputCallback;
    /**
     * Set only by customView, which records the layout and scroll flag together.
     */
    private boolean mHasCustomView;
    private boolean mWrapInScrollView;
    private int mLayoutRes;
    private DialogInterface.OnDismissListener mOnDismissListener;
    private SingleButtonCallback mPositiveSingleButtonCallback;
    private SingleButtonCallback mNegativeSingleButtonCallback;
    private SingleButtonCallback mNeutralSingleButtonCallback;
    private CharSequence mInputHint;
    private CharSequence mInputPrefill;


    @Override
    public IMaterialDialogBuilder activity(Activity activity) {
        mActivity = activity;
        return this;
    }

    @Override
    public IMaterialDialogBuilder title(CharSequence title) {
        mTitle = title;
        return this;
    }

    @Override
    public IMaterialDialogBuilder content(CharSequence content) {
        mContent = content;
        return this;
    }

    @Override
    public IMaterialDialogBuilder positiveText(CharSequence text) {
        mPositiveText = text;
        return this;
    }

    @Override
    public IMaterialDialogBuilder negativeText(CharSequence text) {
        mNegativeText = text;
        return this;
    }

    @Override
    public IMaterialDialogBuilder neutralText(CharSequence text) {
        mNeutralText = text;
        return this;
    }

    @Override
    public IMaterialDialogBuilder items(CharSequence... items) {
        // Replaces any earlier list instead of appending, so items("A") followed by items("B",
        // "C") leaves two entries.
        mItems = new ArrayList<>();
        Collections.addAll(mItems, items);
        return this;
    }

    @Override
    public IMaterialDialogBuilder itemsCallback(ListCallback callback) {
        mListCallback = callback;
        return this;
    }

    @Override
    public IMaterialDialogBuilder onPositive(SingleButtonCallback callback) {
        mPositiveSingleButtonCallback = callback;
        return this;
    }

    @Override
    public IMaterialDialogBuilder onNegative(SingleButtonCallback callback) {
        mNegativeSingleButtonCallback = callback;
        return this;
    }

    @Override
    public IMaterialDialogBuilder onNeutral(SingleButtonCallback callback) {
        mNeutralSingleButtonCallback = callback;
        return this;
    }

    @Override
    public IMaterialDialogBuilder dismissListener(DialogInterface.OnDismissListener listener) {
        this.mOnDismissListener = listener;
        return this;
    }

    @Override
    public IMaterialDialogBuilder cancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    @Override
    public IMaterialDialogBuilder autoDismiss(boolean autoDismiss) {
        mAutoDismiss = autoDismiss;
        return this;
    }

    @Override
    public IMaterialDialogBuilder customView(int layoutRes, boolean wrapInScrollView) {
        mHasCustomView = true;
        mLayoutRes = layoutRes;
        mWrapInScrollView = wrapInScrollView;
        return this;
    }

    @Override
    public IMaterialDialogBuilder inputType(int inputType) {
        mInputType = inputType;
        return this;
    }

    @Override
    public IMaterialDialogBuilder input(CharSequence hint, CharSequence prefill, InputCallback callback) {
        mInputHint = hint;
        mInputPrefill = prefill;
        mInputCallback = callback;
        return this;
    }

    @Override
    public IMaterialDialog build() {
        // Returns null instead of a dialog when no activity was set or it is finishing; callers,
        // including show, must handle null.
        if (mActivity == null || mActivity.isFinishing()) {
            return null;
        }

        // The wrapper is created before the library dialog so the callback lambdas below can
        // capture it; it receives the built dialog only at the end of this method.
        MaterialDialogImpl materialDialog = new MaterialDialogImpl();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(mActivity);
        if (!TextUtils.isEmpty(mTitle)) {
            builder.title(mTitle);
        }

        if (!TextUtils.isEmpty(mContent)) {
            builder.content(mContent);
        }

        if (!TextUtils.isEmpty(mPositiveText)) {
            builder.positiveText(mPositiveText);
        }

        if (!TextUtils.isEmpty(mNegativeText)) {
            builder.negativeText(mNegativeText);
        }

        if (!TextUtils.isEmpty(mNeutralText)) {
            builder.neutralText(mNeutralText);
        }

        // The default of -1, or zero, is never passed on.
        if (mInputType > 0) {
            builder.inputType(mInputType);
        }

        if (mItems != null && mItems.size() > 0) {
            builder.items(mItems);
        }

        if (mInputCallback != null) {
            // Passing true lets the callback fire even when the text field is empty; the callback
            // gets the wrapper, not the library dialog.
            builder.input(mInputHint, mInputPrefill, true,
                    (dialog, input) -> {
                        // Re-checked at input time because the lambda reads the field when
                        // invoked, not when build ran.
                        if (mInputCallback != null) {
                            mInputCallback.onInput(materialDialog, input);
                        }
                    });
        }

        // Centers the buttons only for the positive-plus-neutral layout: positive "OK" and neutral
        // "Later" with no negative text gives CENTER, while any negative text keeps the library's
        // default gravity.
        if (TextUtils.isEmpty(mNegativeText) && !TextUtils.isEmpty(mPositiveText) && !TextUtils.isEmpty(mNeutralText)) {
            builder.buttonsGravity(GravityEnum.CENTER);
        }

        if (mHasCustomView) {
            builder.customView(mLayoutRes, mWrapInScrollView);
        }

        builder.cancelable(mCancelable);
        // Applied unconditionally so the stored defaults of true take effect even when the setters
        // were never called.
        builder.autoDismiss(mAutoDismiss);
        if (mPositiveSingleButtonCallback != null) {
            // Each button lambda ignores the library's dialog and action arguments and hands the
            // wrapper to the stored callback.
            builder.onPositive((dialog, which) -> mPositiveSingleButtonCallback.onClick(materialDialog));
        }

        if (mNegativeSingleButtonCallback != null) {
            builder.onNegative((dialog, which) -> mNegativeSingleButtonCallback.onClick(materialDialog));
        }

        if (mNeutralSingleButtonCallback != null) {
            builder.onNeutral((dialog, which) -> mNeutralSingleButtonCallback.onClick(materialDialog));
        }

        if (mOnDismissListener != null) {
            builder.dismissListener(mOnDismissListener);
        }

        if (mListCallback != null) {
            builder.itemsCallback((dialog, itemView, position, text) -> mListCallback.onSelection(materialDialog, itemView, position, text));
        }

        // build always uses these color resources for title, content and the three buttons; the
        // builder interface has no setter to change them.
        builder.titleColorRes(R.color.md_title_color);
        builder.contentColorRes(R.color.md_content_color);
        builder.positiveColorRes(R.color.md_positive_color);
        builder.neutralColorRes(R.color.md_neutral_color);
        builder.negativeColorRes(R.color.md_negative_color);

        // Completes the wrapper the lambdas captured; until this line its getters return null.
        materialDialog.setMaterialDialog(builder.build());
        return materialDialog;
    }

    @Override
    public IMaterialDialog showProgress(Context context, CharSequence content, boolean cancelable) {
        MaterialDialogImpl materialDialog = new MaterialDialogImpl();
        // Builds and immediately shows an indeterminate progress dialog from the given context,
        // without using any stored activity, title, buttons or callbacks; colors are resolved
        // directly and the light theme is forced.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .cancelable(cancelable)
                .theme(Theme.LIGHT)
                .titleColor(context.getResources().getColor(R.color.md_title_color))
                .contentColor(context.getResources().getColor(R.color.md_content_color))
                .positiveColor(context.getResources().getColor(R.color.md_positive_color))
                .negativeColor(context.getResources().getColor(R.color.md_negative_color))
                .neutralColor(context.getResources().getColor(R.color.md_neutral_color))
                .widgetColor(context.getResources().getColor(R.color.md_neutral_color))
                .buttonRippleColor(context.getResources().getColor(R.color.md_neutral_color))
                .progress(true, 0);
        if (!TextUtils.isEmpty(content)) {
            builder.content(content);
        }

        MaterialDialog dialog = builder.show();

        ProgressBar progressBar = dialog.getProgressBar();
        // LayoutParams sizes are in pixels, so the bar is 50 by 50 pixels regardless of screen
        // density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(50, 50);
        progressBar.setLayoutParams(params);

        materialDialog.setMaterialDialog(dialog);

        return materialDialog;
    }


    @Override
    public IMaterialDialog show() {
        // build already returns null for a missing or finishing activity, so mActivity is non-null
        // whenever the second check runs; the dialog is returned even if the activity started
        // finishing in between and it was not shown.
        IMaterialDialog materialDialog = build();
        if (materialDialog != null && !mActivity.isFinishing()) {
            materialDialog.show();
        }
        return materialDialog;
    }

}
