/*
 * Waits for the login button animation to end, then runs one of three account actions on
 * LoginFragment, chosen by its isLogin and isPhoneRegister flags. Phone registration first checks
 * the SMS code with BmobSMS under a progress dialog and registers only if the code passes. Plain
 * registration and login read their own input fields and call the fragment directly. The other
 * animator callbacks are empty, so nothing happens until the animation finishes.
 */
package com.example.login.mvp.ui.fragment

import android.animation.Animator
import android.app.ProgressDialog
import android.widget.EditText
import cn.bmob.v3.BmobSMS
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.UpdateListener
import com.example.library.CommonBase.utils.BaseUtils
import com.example.login.R

internal class LoginBtnAnimationListener : Animator.AnimatorListener {

    private val fragment: LoginFragment

    constructor(fragment: LoginFragment) : super() {
        this.fragment = fragment
    }


    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        // Phone registration runs only when isLogin is false and isPhoneRegister is true. When
        // isLogin is true the login branch runs whatever isPhoneRegister holds.
        if (!this.fragment.isLogin && this.fragment.isPhoneRegister) {
            // The dialog can be cancelled, so the user may close it before the callback arrives.
            // The callback still dismisses it either way.
            val dialog = ProgressDialog
                .show(this.fragment.requireActivity(), "", "正在验证...", false, true)
            BmobSMS.verifySmsCode(
                this.fragment.requireView().findViewById<EditText>(R.id.ev_phone_num).text.toString(),
                this.fragment.requireView().findViewById<EditText>(R.id.ev_verification_num).text.toString(),
                object : UpdateListener() {
                    override fun done(ex: BmobException?) {
                        if (ex == null) {
                            // Only the invite code is trimmed, dropping leading and trailing chars
                            // at or below a space. Phone, password and nickname are passed as
                            // typed, and the last two arguments are left empty.
                            fragment.registerUser(
                                fragment.requireView().findViewById<EditText>(R.id.ev_phone_num).text.toString(),
                                fragment.requireView().findViewById<EditText>(R.id.ev_password_num).text.toString(),
                                fragment.requireView().findViewById<EditText>(R.id.ev_nickname).text.toString(),
                                fragment.requireView().findViewById<EditText>(R.id.ev_invite_code).text.toString().trim { it <= ' ' },
                                "",
                                ""
                            )
                        } else {
                            // On a failed check nothing is registered: a toast shows and the fail
                            // animation plays so the button can be used again.
                            BaseUtils.makeText("短信验证失败")
                            fragment.loginFailAnimation()
                        }
                        // This runs after both outcomes, so the dialog never stays open once Bmob
                        // answers.
                        dialog.dismiss()
                    }
                })
        } else {
            // Registration without SMS reads the user-number fields, not the phone fields, and
            // passes empty strings for the other three arguments.
            if (!fragment.isLogin) {
                val username = fragment.requireView().findViewById<EditText>(R.id.ev_user_user_num).text.toString()
                val password = fragment.requireView().findViewById<EditText>(R.id.ev_user_password_num).text.toString()
                val nickname = fragment.requireView().findViewById<EditText>(R.id.ev_user_nickname).text.toString()
                fragment.registerUser(username, password, nickname, "", "", "")
            } else {
                // If the login username field is not in the current view, the method returns early
                // instead of failing on its text. requireView itself still throws when the
                // fragment has no view.
                if (fragment.requireView().findViewById<EditText>(R.id.et_login_username) == null) return
                val username = fragment.requireView().findViewById<EditText>(R.id.et_login_username).text.toString()
                val password = fragment.requireView().findViewById<EditText>(R.id.et_login_password).text.toString()
                fragment.loginUser(username, password)
            }
        }
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}
}
