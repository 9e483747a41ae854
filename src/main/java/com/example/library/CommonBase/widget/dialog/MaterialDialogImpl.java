/*
 * Wraps one material-dialogs MaterialDialog behind IMaterialDialog, guarding each call against the
 * dialog not yet being set. The builder creates the wrapper first and attaches the dialog later
 * through setMaterialDialog, so before that call the getters return null and show, dismiss and the
 * setters do nothing.
 */
package com.example.library.CommonBase.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class MaterialDialogImpl implements IMaterialDialog {
    /**
     * Null until setMaterialDialog runs; replaced whenever it is called again.
     */
    private MaterialDialog mMaterialDialog;

    public void setMaterialDialog(MaterialDialog materialDialog) {
        mMaterialDialog = materialDialog;
    }

    @Override
    public void show() {
        // Skips showing when the dialog's context is an Activity that is finishing; a context of
        // any other kind is shown without this check.
        if (mMaterialDialog != null && (mMaterialDialog.getContext() instanceof Activity) && ((Activity) mMaterialDialog.getContext()).isFinishing()) {
            return;
        }
        if (mMaterialDialog != null) {
            mMaterialDialog.show();
        }
    }

    @Override
    public void dismiss() {
        // Only dismisses a dialog that is currently showing, so calling dismiss twice or before
        // show does nothing.
        if (mMaterialDialog != null && mMaterialDialog.isShowing()) {
            mMaterialDialog.dismiss();
        }
    }

    @Override
    public View getCustomView() {
        if (mMaterialDialog != null) {
            return mMaterialDialog.getCustomView();
        }
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        if (mMaterialDialog != null) {
            return mMaterialDialog.getRecyclerView();
        }
        return null;
    }

    @Override
    public EditText getInputEditText() {
        if (mMaterialDialog != null) {
            return mMaterialDialog.getInputEditText();
        }
        return null;
    }

    @Override
    public TextView getPositiveButton() {
        if (mMaterialDialog != null) {
            return mMaterialDialog.getActionButton(DialogAction.POSITIVE);
        }
        return null;
    }

    @Override
    public TextView getNeutralButton() {
        if (mMaterialDialog != null) {
            return mMaterialDialog.getActionButton(DialogAction.NEUTRAL);
        }
        return null;
    }

    @Override
    public TextView getNegativeButton() {
        if (mMaterialDialog != null) {
            return mMaterialDialog.getActionButton(DialogAction.NEGATIVE);
        }
        return null;
    }

    @Override
    public void setContent(CharSequence content) {
        if (mMaterialDialog != null){
            mMaterialDialog.setContent(content);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (mMaterialDialog != null){
            mMaterialDialog.setTitle(title);
        }
    }

    @Override
    public Dialog getDialog() {
        // Returns the stored dialog directly, with no null guard, so it is null until
        // setMaterialDialog runs.
        return mMaterialDialog;
    }


}
