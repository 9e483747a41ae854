/*
 * Reports whether account, password, confirmation and nickname all have non-blank text. It checks
 * only that each field is filled, not what the fields contain or whether the two passwords agree.
 */
package com.example.login.mvp.ui.fragment

import io.reactivex.functions.Function4

internal class UsernameRegisterFieldsFilled :
    Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean> {
    @Throws(Exception::class)
    override fun apply(
        user_num: CharSequence,
        user_password: CharSequence,
        user_confirm_password: CharSequence,
        user_nickname: CharSequence
    ): Boolean {
        return user_num.toString().trim { it <= ' ' } != ""
                && user_password.toString().trim { it <= ' ' } != ""
                && user_nickname.toString().trim { it <= ' ' } != ""
                && user_confirm_password.toString().trim { it <= ' ' } != ""
    }
}
