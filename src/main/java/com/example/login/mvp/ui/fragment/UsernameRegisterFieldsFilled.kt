package com.example.login.mvp.ui.fragment

import io.reactivex.functions.Function4

internal class UsernameRegisterFieldsFilled :
    Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean> {
    @Throws(Exception::class)
    override fun apply(
        nickname: CharSequence,
        user_num: CharSequence,
        user_password: CharSequence,
        user_code: CharSequence
    ): Boolean {
        return nickname.toString().trim { it <= ' ' } != ""
                && user_num.toString().trim { it <= ' ' } != ""
                && user_code.toString().trim { it <= ' ' } != ""
                && user_password.toString().trim { it <= ' ' } != ""
    }
}
