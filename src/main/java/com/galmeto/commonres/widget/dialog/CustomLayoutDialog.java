/*
 * Shows a layout resource in a dialog without a title bar.
 */
package com.galmeto.commonres.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import androidx.annotation.LayoutRes;

/**
 * Dialog showing the given layout, without a title.
 */
public class CustomLayoutDialog extends Dialog {

    public CustomLayoutDialog(Activity activity, @LayoutRes int layoutId) {
        super(activity);
        // The no-title feature must be requested before setContentView, which throws otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
    }
}
