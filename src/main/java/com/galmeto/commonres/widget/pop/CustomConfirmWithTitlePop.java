/*
 * A centered XPopup confirmation dialog with a title, a message and two buttons. The setters only
 * store values. onCreate later looks up the four text views, copies the stored values into them
 * once, and wires both buttons. Values must therefore be set before onCreate runs, since later
 * setter calls are never pushed to the views. Confirm and cancel each report to the optional
 * callback and then dismiss the popup.
 */
package com.galmeto.commonres.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.jaltania.commonres.R;

public class CustomConfirmWithTitlePop extends CenterPopupView {

    private CharSequence mTitle;
    private CharSequence mMessage;
    private CharSequence mCancelString;
    private CharSequence mConfirmString;
    private TextView mTitleText;
    private TextView mMessageText;
    private TextView mConfirmText;
    private TextView mCancelText;

    public PopCallback mCallback;

    public void setTitle(CharSequence title) {
        mTitle = title;
    }

    public void setCallback(PopCallback callback) {
        mCallback = callback;
    }

    public CustomConfirmWithTitlePop(Context context) {
        super(context);
    }

    public void setMessage(CharSequence message) {
        mMessage = message;
    }

    public void setCancelString(CharSequence cancelString) {
        mCancelString = cancelString;
    }

    public void setConfirmString(CharSequence confirmString) {
        mConfirmString = confirmString;
    }


    @Override
    protected void onCreate() {
        mCancelText = findViewById(R.id.custom_confirm_cancel);
        mConfirmText = findViewById(R.id.custom_confirm_confirm);
        mMessageText = findViewById(R.id.custom_confirm_message);
        mTitleText = findViewById(R.id.custom_confirm_title);
        // A null or zero-length label falls back to the shared cancel and confirm string
        // resources, so callers only need to set custom wording.
        mCancelText.setText(TextUtils.isEmpty(mCancelString) ? getContext().getString(R.string.custom_pop_cancel) : mCancelString);
        mConfirmText.setText(TextUtils.isEmpty(mConfirmString) ? getContext().getString(R.string.custom_pop_confirm) : mConfirmString);
        // Neither the title nor the message has a fallback, so an unset title shows as an empty
        // line.
        mTitleText.setText(mTitle);
        mMessageText.setText(mMessage);
        mConfirmText.setOnClickListener(view -> {
            // The callback fires first and dismiss follows unconditionally, so a missing callback
            // still closes the dialog.
            if (mCallback != null) mCallback.onConfirm();
            dismiss();
        });
        mCancelText.setOnClickListener(view -> {
            if (mCallback != null) mCallback.onCancel();
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_custom_confirm_with_title_pop;
    }
}
