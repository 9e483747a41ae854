/*
 * Shows the first-launch agreement from its layout binding and reports acceptance through a
 * listener. The listener may be set before or after the dialog appears, because it is read only
 * when agree is tapped.
 */
package com.example.library.CommonBase.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.example.library.CommonBase.activity.PrivacyRuleSwipeActivity;
import com.example.library.CommonBase.activity.UserRuleSwipeActivity;
import com.example.library.databinding.DialogFirstBinding;

/**
 * First-launch agreement dialog: the two rule links open the rule pages, "agree" runs the agree
 * listener and closes the dialog. A touch outside does not close it.
 */
public class FirstDialog extends Dialog {
    private OnAgreeListener mOnAgreeListener;

    public interface OnAgreeListener {
        void onAgree();
    }

    public FirstDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogFirstBinding binding = DialogFirstBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only outside touches are blocked; setCancelable is not called, so the back key can still
        // close the dialog, and then the listener does not run.
        setCanceledOnTouchOutside(false);
        binding.tvUserRule.setOnClickListener(v ->
                getContext().startActivity(new Intent(getContext(), UserRuleSwipeActivity.class)));
        binding.tvPrivacyRule.setOnClickListener(v ->
                getContext().startActivity(new Intent(getContext(), PrivacyRuleSwipeActivity.class)));
        binding.tvAgree.setOnClickListener(v -> {
            if (mOnAgreeListener != null) {
                // The listener runs before dismiss; with none set, agree just closes the dialog.
                mOnAgreeListener.onAgree();
            }
            dismiss();
        });
    }

    public void setOnAgreeListener(OnAgreeListener listener) {
        mOnAgreeListener = listener;
    }
}
