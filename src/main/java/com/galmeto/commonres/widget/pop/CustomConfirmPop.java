/*
 * A centered XPopup confirmation dialog with a message and two buttons. Callers set the message,
 * button labels and callback through the setters before onCreate runs, because onCreate reads
 * those fields only once when it binds the views. Setter calls made after that do not touch the
 * already-bound text. Either button notifies the callback, if one is set, and then dismisses the
 * popup.
 */
package com.galmeto.commonres.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.jaltania.commonres.R;

public class CustomConfirmPop extends CenterPopupView {

    private CharSequence mMessage;
    private CharSequence mCancelString;
    private CharSequence mConfirmString;
    private TextView mMessageText;
    private TextView mConfirmText;
    private TextView mCancelText;

    public PopCallback mCallback;

    public void setCallback(PopCallback callback) {
        mCallback = callback;
    }

    public CustomConfirmPop(Context context) {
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
        // TextUtils.isEmpty is true for both null and zero-length labels, so either one falls back
        // to the default string resource.
        mCancelText.setText(TextUtils.isEmpty(mCancelString) ? getContext().getString(R.string.custom_pop_cancel) : mCancelString);
        mConfirmText.setText(TextUtils.isEmpty(mConfirmString) ? getContext().getString(R.string.custom_pop_confirm) : mConfirmString);
        // The message has no fallback, so a message that was never set leaves the text view blank.
        mMessageText.setText(mMessage);
        mConfirmText.setOnClickListener(view -> {
            // The callback runs before dismiss, and the popup closes even when no callback was
            // set.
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
        return R.layout.view_custom_confirm_pop;
    }
}
