/*
 * Checks the password-reset screen against the Bmob backend. It registers a phone account, reaches
 * ForgetPasswordSwipeActivity through the login screen's forgot-password link, and submits the
 * form three times: with a mismatched confirmation, with a wrong SMS code, and finally with the
 * issued code. After every attempt canLogIn tries the passwords, showing that each failure leaves
 * the old password working and that only the last submission replaces it.
 */
package com.example.login.mvp.ui.activity

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.bmob.v3.BmobUser
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.SaveListener
import com.example.library.CommonBase.module.entry.MyUser
import com.example.library.CommonBase.utils.BaseUtils
import com.example.login.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ForgetPasswordSwipeActivityTest {

    @Before
    fun setUp() {
        BaseUtils.mToast = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Logs out after the attempt so every check starts signed out and no session carries over to
     * the next check.
     */
    private fun canLogIn(name: String, password: String): Boolean {
        var ok = false
        MyUser().apply { username = name; this.password = password }.login(object : SaveListener<MyUser>() {
            override fun done(u: MyUser?, e: BmobException?) { ok = e == null }
        })
        idle()
        BmobUser.logOut()
        return ok
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun resetWithTheIssuedCodeChangesThePassword() {
        // The account exists before the screens open; the empty callback ignores the sign-up
        // result.
        MyUser().apply { username = "13700000000"; password = "oldpass1" }.signUp(object : SaveListener<MyUser>() {
            override fun done(u: MyUser?, e: BmobException?) {}
        })
        idle()
        BmobUser.logOut()

        // The login screen's "forgot password" link opens this screen.
        val login = Robolectric.buildActivity(LoginSwipeActivity::class.java).setup().get()
        idle()
        login.click(R.id.tv_forget_password)
        // The intent started by the link is what opens the reset screen, so the test fails if the
        // link stops starting it.
        val intent = shadowOf(login).nextStartedActivity
        val activity = Robolectric.buildActivity(ForgetPasswordSwipeActivity::class.java, intent).setup().get()

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        activity.type(R.id.ev_phone_num, "13700000000")
        activity.click(R.id.tv_get_verification_num)
        // The issued code is the last six characters of the newest message logged under the
        // BmobSMS tag. The send view is disabled while its countdown runs.
        val code = ShadowLog.getLogsForTag("BmobSMS").last().msg.takeLast(6)
        assertFalse(activity.findViewById<View>(R.id.tv_get_verification_num).isEnabled)

        activity.type(R.id.ev_verification_num, code)
        activity.type(R.id.ev_password_num, "newpass1")
        // The confirmation differs, so the screen shows the mismatch error and the old password
        // still works.
        activity.type(R.id.ev_user_confirm_password_num, "newpass2")
        activity.click(R.id.button_ok)
        assertEquals("两次密码输入不一致", activity.findViewById<TextView>(R.id.error_msg).text.toString())
        assertTrue(canLogIn("13700000000", "oldpass1"))

        activity.type(R.id.ev_user_confirm_password_num, "newpass1")
        // Sends a code that cannot equal the issued one: 111111 when the issued code is 000000,
        // otherwise 000000. The reset fails and the old password still works.
        activity.type(R.id.ev_verification_num, if (code == "000000") "111111" else "000000")
        activity.click(R.id.button_ok)
        assertEquals("密码重置失败", ShadowToast.getTextOfLatestToast())
        assertTrue(canLogIn("13700000000", "oldpass1"))

        // Only with the issued code does the reset succeed. Afterwards the new password logs in
        // and the old one no longer does.
        activity.type(R.id.ev_verification_num, code)
        activity.click(R.id.button_ok)
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast())
        assertTrue(canLogIn("13700000000", "newpass1"))
        assertFalse(canLogIn("13700000000", "oldpass1"))
    }
}
