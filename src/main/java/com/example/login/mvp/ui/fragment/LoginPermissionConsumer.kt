/*
 * Acts on one RxPermissions result for the SMS flow. If granted, the fragment sends the SMS. If
 * denied but a rationale should show, a dialog offers to request READ_PHONE_STATE again. Otherwise
 * it only shows a denial toast.
 */
package com.example.login.mvp.ui.fragment

import android.Manifest
import androidx.appcompat.app.AlertDialog
import com.example.library.CommonBase.utils.BaseUtils
import com.example.login.R
import com.tbruyelle.rxpermissions2.Permission
import io.reactivex.functions.Consumer

internal class LoginPermissionConsumer : Consumer<Permission> {
    private val fragment: LoginFragment

    constructor(fragment: LoginFragment) : super() {
        this.fragment = fragment
    }

    @Throws(Exception::class)
    override fun accept(permission: Permission) {
        if (permission.granted) {
            fragment.sendSMS()
        } else if (permission.shouldShowRequestPermissionRationale) {
            val builder = AlertDialog.Builder(fragment.requireActivity(), R.style.MyAlertDialogStyle).setMessage("需要手机状态权限，大人请同意")
            builder.setPositiveButton(fragment.getString(R.string.agree))
            { _, _ ->
                this.fragment
                    .requestPermissions(
                        arrayOf(Manifest.permission.READ_PHONE_STATE),
                        LoginFragment.REQUEST_CODE_READ_PHONE_STATE
                    )
            }
            // Refusing only closes the dialog; nothing else happens.
            builder.setNegativeButton(this.fragment.getString(R.string.refuse)) { _, _ -> }
            builder.create()
            val activity = this.fragment.requireActivity()
            // Showing a dialog on a finishing activity would fail, so in that case the dialog is
            // simply not shown.
            if (!activity.isFinishing) {
                builder.show()
            }
        } else {
            BaseUtils.makeText(this.fragment.getString(R.string.public_permission_denied))
        }
    }
}
