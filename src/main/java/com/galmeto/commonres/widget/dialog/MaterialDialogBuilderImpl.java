/*
 * Collects dialog settings in fields through chained setters, and build turns them into a dialog
 * from the afollestad material-dialogs library wrapped in a MaterialDialogImpl. Setters only
 * record values and nothing reaches the library until build, so calls can come in any order and a
 * later call for the same setting replaces the earlier one. build skips unset or empty values,
 * wraps each callback so it receives the wrapper instead of the library dialog, and applies fixed
 * colour resources. show builds and then shows the dialog. showProgress ignores the collected
 * fields and builds a spinner dialog from its own arguments.
 */
package com.galmeto.commonres.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.jaltania.commonres.R;

import java.util.ArrayList;
import java.util.Collections;

public class MaterialDialogBuilderImpl implements IMaterialDialogBuilder {

    /**
     * Required by build, which also stops when this Activity is finishing.
     */
    private Activity mActivity;
    private CharSequence mTitle;
    private CharSequence mContent;
    private CharSequence mPositiveText;
    private CharSequence mNegativeText;
    private CharSequence mNeutralText;
    private CharSequence mInputHint;
    private CharSequence mInputPrefill;
    private InputCallback mInputCallback;
    private ArrayList<CharSequence> mItems;
    private ListCallback mListCallback;
    private boolean mHasCustomView;
    private int mLayoutRes;
    private boolean mWrapInScrollView;
    /**
     * Both default to true, so a dialog can be cancelled and closes on a button press unless told
     * otherwise.
     */
    private boolean mCancelable = true;
    private boolean mAutoDismiss = true;
    /**
     * -1 means no input type is set. build forwards only values greater than zero, so 0 is ignored
     * as well.
     */
    private int mInputType = -1;

    private SingleButtonCallback mPositiveSingleButtonCallback;
    private SingleButtonCallback mNegativeSingleButtonCallback;
    private SingleButtonCallback mNeutralSingleButtonCallback;

    private DialogInterface.OnDismissListener mOnDismissListener;

    @Override
    public IMaterialDialogBuilder activity(Activity activity) {
        this.mActivity = activity;
        return this;
    }

    @Override
    public IMaterialDialogBuilder title(CharSequence title) {
        this.mTitle = title;
        return this;
    }

    @Override
    public IMaterialDialogBuilder content(CharSequence content) {
        this.mContent = content;
        return this;
    }

    @Override
    public IMaterialDialogBuilder positiveText(CharSequence text) {
        this.mPositiveText = text;
        return this;
    }

    @Override
    public IMaterialDialogBuilder negativeText(CharSequence text) {
        this.mNegativeText = text;
        return this;
    }

    @Override
    public IMaterialDialogBuilder neutralText(CharSequence text) {
        this.mNeutralText = text;
        return this;
    }

    /**
     * Setting a callback is what turns on the input field. build adds the field only when
     * mInputCallback is non-null, so a hint and prefill given with a null callback show nothing.
     */
    @Override
    public IMaterialDialogBuilder input(CharSequence hint, CharSequence prefill, InputCallback mInputCallback) {
        this.mInputHint = hint;
        this.mInputPrefill = prefill;
        this.mInputCallback = mInputCallback;
        return this;
    }

    @Override
    public IMaterialDialogBuilder items(CharSequence... items) {
        // Copies the arguments into a new list and replaces any earlier items. A call with no
        // arguments leaves a list of size zero, which build treats as no items.
        mItems = new ArrayList<>();
        Collections.addAll(mItems, items);
        return this;
    }

    @Override
    public IMaterialDialogBuilder itemsCallback(ListCallback mListCallback) {
        this.mListCallback = mListCallback;
        return this;
    }

    @Override
    public IMaterialDialogBuilder onPositive(SingleButtonCallback callback) {
        this.mPositiveSingleButtonCallback = callback;
        return this;
    }

    @Override
    public IMaterialDialogBuilder onNegative(SingleButtonCallback callback) {
        this.mNegativeSingleButtonCallback = callback;
        return this;
    }

    @Override
    public IMaterialDialogBuilder onNeutral(SingleButtonCallback callback) {
        this.mNeutralSingleButtonCallback = callback;
        return this;
    }

    @Override
    public IMaterialDialogBuilder dismissListener(DialogInterface.OnDismissListener listener) {
        this.mOnDismissListener = listener;
        return this;
    }

    @Override
    public IMaterialDialogBuilder cancelable(boolean cancelable) {
        this.mCancelable = cancelable;
        return this;
    }

    @Override
    public IMaterialDialogBuilder autoDismiss(boolean autoDismiss) {
        this.mAutoDismiss = autoDismiss;
        return this;
    }

    @Override
    public IMaterialDialogBuilder customView(int layoutRes, boolean wrapInScrollView) {
        // Marks that a layout was given. build adds the custom view only when this flag is set,
        // whatever mLayoutRes holds.
        mHasCustomView = true;
        this.mLayoutRes = layoutRes;
        this.mWrapInScrollView = wrapInScrollView;
        return this;
    }

    @Override
    public IMaterialDialogBuilder inputType(int inputType) {
        this.mInputType = inputType;
        return this;
    }

    @Override
    public IMaterialDialog build() {
        // A missing or finishing Activity yields null instead of a dialog, so callers must check
        // the result.
        if (mActivity == null || mActivity.isFinishing()) {
            return null;
        }
        // Created before the library dialog so the callback wrappers below can capture it. Its
        // library dialog is set at the end of build, before the dialog can be shown or clicked.
        final MaterialDialogImpl materialDialogImpl = new MaterialDialogImpl();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(mActivity);
        // TextUtils.isEmpty covers both null and "", so an empty title, content or button text is
        // simply left off the dialog.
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
        if (mInputType > 0) {
            builder.inputType(mInputType);
        }
        if (mItems != null && mItems.size() > 0) {
            builder.items(mItems);
        }
        if (mInputCallback != null) {
            // The true argument lets the user submit an empty field. The entered text is forwarded
            // together with the wrapper.
            builder.input(mInputHint, mInputPrefill, true, new com.afollestad.materialdialogs.MaterialDialog.InputCallback() {
                @Override
                public void onInput(MaterialDialog dialog, CharSequence input) {
                    if (mInputCallback != null) {
                        mInputCallback.onInput(materialDialogImpl, input);
                    }
                }
            });
        }
        // Buttons are centred only when positive and neutral text are set and negative text is
        // not. For example, positive "OK", neutral "Later" and no negative text gives centred
        // buttons, while adding any negative text keeps the default gravity.
        if (TextUtils.isEmpty(mNegativeText) && !TextUtils.isEmpty(mPositiveText) && !TextUtils.isEmpty(mNeutralText)) {
            builder.buttonsGravity(GravityEnum.CENTER);
        }
        if (mHasCustomView) {
            builder.customView(mLayoutRes, mWrapInScrollView);
        }
        // Always applied, so the defaults of true reach the library even when the setters were
        // never called.
        builder.cancelable(mCancelable);
        builder.autoDismiss(mAutoDismiss);
        if (mPositiveSingleButtonCallback != null) {
            builder.onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    mPositiveSingleButtonCallback.onClick(materialDialogImpl);
                }
            });
        }
        if (mNegativeSingleButtonCallback != null) {
            builder.onNegative(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    mNegativeSingleButtonCallback.onClick(materialDialogImpl);
                }
            });
        }
        if (mNeutralSingleButtonCallback != null) {
            builder.onNeutral(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    mNeutralSingleButtonCallback.onClick(materialDialogImpl);
                }
            });
        }
        if (mOnDismissListener != null) {
            builder.dismissListener(mOnDismissListener);
        }
        if (mListCallback != null) {
            builder.itemsCallback(new com.afollestad.materialdialogs.MaterialDialog.ListCallback() {
                @Override
                public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                    mListCallback.onSelection(materialDialogImpl, itemView, position, text);
                }
            });
        }
        // Colours come from this module's resources for every built dialog and cannot be changed
        // through the builder.
        builder.titleColorRes(R.color.md_title_color);
        builder.contentColorRes(R.color.md_content_color);
        builder.positiveColorRes(R.color.md_positive_color);
        builder.neutralColorRes(R.color.md_neutral_color);
        builder.negativeColorRes(R.color.md_negative_color);
        MaterialDialog materialDialog = builder.build();
        // Must run before returning, because every getter and show on the wrapper does nothing or
        // returns null while its dialog is unset.
        materialDialogImpl.setMaterialDialog(materialDialog);
        return materialDialogImpl;
    }

    @Override
    public IMaterialDialog showProgress(Context context, CharSequence content, boolean cancelable) {
        // Uses the passed Context rather than mActivity, and none of the collected fields.
        // progress(true, 0) makes an indeterminate spinner, and builder.show() displays it at
        // once.
        MaterialDialogImpl materialDialog = new MaterialDialogImpl();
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
        MaterialDialog progressMaterialDialog = builder.show();
        // Resizes the spinner to 50 by 50. LinearLayout.LayoutParams are in pixels, so its size on
        // screen depends on display density.
        progressMaterialDialog.getProgressBar().setLayoutParams(new LinearLayout.LayoutParams(50, 50));
        materialDialog.setMaterialDialog(progressMaterialDialog);
        return materialDialog;
    }

    @Override
    public IMaterialDialog show() {
        IMaterialDialog materialDialog = build();
        // When build returns null, show returns that null without showing anything. The finishing
        // check is repeated here before showing.
        if (materialDialog != null && !mActivity.isFinishing()) {
            materialDialog.show();
        }
        return materialDialog;
    }

}
