package com.example.library.CommonBase.mvvm

import androidx.annotation.LayoutRes
import com.example.library.R
import com.galmeto.commonres.widget.dialog.CustomLayoutDialog

/**
 * The loading dialog the view model can open and close.
 */
interface ILoadingDialog {
    fun isNeedLoadingDialog(): Boolean = true

    @LayoutRes
    fun loadingDialogLayout(): Int = R.layout.fragment_loading_dialog

    fun showLoadingDialog(dialog: CustomLayoutDialog, msg: String?) {
        dialog.setOnCancelListener { onCancelLoadingDialog() }
        dialog.show()
    }

    fun dismissLoadingDialog(dialog: CustomLayoutDialog) {
        dialog.dismiss()
    }

    /**
     * The user cancelled the loading dialog.
     */
    fun onCancelLoadingDialog() {}
}
