/*
 * Returns true only when both the number field and the password field keep some character after
 * trimming; for example, "  " gives false.
 */
package com.example.login.mvp.ui.fragment

import io.reactivex.functions.BiFunction

internal class LoginFieldsFilled : BiFunction<CharSequence, CharSequence, Boolean> {
    @Throws(Exception::class)
    override fun apply(ev_num: CharSequence, ev_password: CharSequence): Boolean {
        return ev_num.toString().trim { it <= ' ' } != ""
                && ev_password.toString().trim { it <= ' ' } != ""
    }
}
