/*
 * Wraps a library MaterialDialog behind IMaterialDialog and forwards each call once a dialog has
 * been set through setMaterialDialog. Until then each call does nothing or returns null. The
 * builder creates the wrapper first, gives it to the callbacks, and sets the dialog once it is
 * built.
 */
package com.galmeto.commonres.widget.dialog;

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
     * Null until setMaterialDialog runs. Every method checks it before use except getDialog, which
     * returns it as it is.
     */
    private MaterialDialog mMaterialDialog;

    public void setMaterialDialog(MaterialDialog materialDialog) {
        this.mMaterialDialog = materialDialog;
    }

    @Override
    public void show() {
        // Skips showing when the dialog's context is an Activity that is finishing. A context that
        // is not an Activity goes straight to show.
        if (mMaterialDialog != null && mMaterialDialog.getContext() instanceof Activity) {
            if (((Activity) mMaterialDialog.getContext()).isFinishing()) {
                return;
            }
        }
        if (mMaterialDialog != null) {
            mMaterialDialog.show();
        }
    }

    @Override
    public void dismiss() {
        // Dismisses only a dialog that is showing, so repeated calls, or calls before show, do
        // nothing.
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
            // Returns the library's action button for that role as a TextView.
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
        if (mMaterialDialog != null) {
            mMaterialDialog.setContent(content);
        }
    }

    @Override
    public void setTitle(CharSequence content) {
        // The parameter is the new title text.
        if (mMaterialDialog != null) {
            mMaterialDialog.setTitle(content);
        }
    }

    @Override
    public Dialog getDialog() {
        return mMaterialDialog;
    }
}
