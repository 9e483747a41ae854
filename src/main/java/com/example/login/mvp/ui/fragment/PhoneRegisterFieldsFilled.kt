/*
 * Reports whether all four phone-registration fields have text after trimming. Each trim drops
 * leading and trailing characters up to the space code, so a field of only spaces counts as empty.
 */
package com.example.login.mvp.ui.fragment

import io.reactivex.functions.Function4

internal class PhoneRegisterFieldsFilled :
    Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean> {
    @Throws(Exception::class)
    override fun apply(
        phone: CharSequence,
        verification: CharSequence,
        ev_password: CharSequence,
        ev_nickname: CharSequence
    ): Boolean {
        return phone.toString().trim { it <= ' ' } != ""
                && verification.toString().trim { it <= ' ' } != ""
                && ev_password.toString().trim { it <= ' ' } != ""
                && ev_nickname.toString().trim { it <= ' ' } != ""
    }
}
