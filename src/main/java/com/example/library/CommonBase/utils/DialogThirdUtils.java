/*
 * Builds a progress dialog with a fixed loading message through MaterialDialogBuilder, and
 * dismisses a dialog while ignoring null.
 */
package com.example.library.CommonBase.utils;

import android.app.Dialog;
import android.content.Context;

import com.example.library.CommonBase.widget.dialog.MaterialDialogBuilder;

public class DialogThirdUtils {

    public static Dialog showWaitDialog(Context context, boolean can_cancel) {
        return new MaterialDialogBuilder().showProgress(context, "正在加载...", can_cancel).getDialog();
    }

    public static void closeDialog(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
