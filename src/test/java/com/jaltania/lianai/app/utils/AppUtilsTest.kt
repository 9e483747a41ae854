/*
 * Covers the two AppUtils decisions that depend on the logged-in Bmob user: needPay, across no
 * user, a plain user, a VIP with a future date, a VIP whose date has passed and a non-VIP with a
 * future date, and becomeVip, which sends a logged-out user to login and a logged-in one to the
 * VIP purchase screen. logIn signs up and idles the main looper so the login is in place before
 * the next assertion; BmobUser.logOut separates the cases.
 */
package com.jaltania.lianai.app.utils

import android.app.Activity
import android.os.Looper
import cn.bmob.v3.BmobUser
import cn.bmob.v3.datatype.BmobDate
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.SaveListener
import com.example.library.CommonBase.module.entry.MyUser
import com.example.login.mvp.ui.activity.LoginSwipeActivity
import com.jaltania.lib_pay.activity.BecomeVipSwipeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {

    /** Signs a user up, which logs it in; the VIP state is set on its own row. */
    private fun logIn(name: String, isVip: Boolean? = null, vipUntil: Date? = null) {
        MyUser().apply {
            username = name; password = "secret1"; this.isVip = isVip; vipdate = vipUntil?.let { BmobDate(it) }
        }.signUp(object : SaveListener<MyUser>() {
            override fun done(u: MyUser?, e: BmobException?) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private val day = 24 * 3600 * 1000L

    @Test
    fun needPayUntilTheVipDateHasPassed() {
        // No one is logged in yet, so a payment is required.
        assertTrue(AppUtils.needPay())
        logIn("plain01")
        assertTrue(AppUtils.needPay())
        BmobUser.logOut()
        logIn("vip01", true, Date(System.currentTimeMillis() + day))
        assertFalse(AppUtils.needPay())
        BmobUser.logOut()
        // The VIP flag is set but the date is one day in the past, so payment is required again.
        logIn("expired01", true, Date(System.currentTimeMillis() - day))
        assertTrue(AppUtils.needPay())
        BmobUser.logOut()
        // The date is in the future but the flag is false, so needPay is true; both conditions
        // must hold for a user to skip payment.
        logIn("notvip01", false, Date(System.currentTimeMillis() + day))
        assertTrue(AppUtils.needPay())
    }

    @Test
    fun becomeVipAsksALoggedOutUserToLogIn() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppUtils.becomeVip(host)
        // nextStartedActivity removes the intent it returns, so the check after login sees only
        // the second start.
        assertEquals(LoginSwipeActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        logIn("buyer01")
        AppUtils.becomeVip(host)
        assertEquals(BecomeVipSwipeActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
