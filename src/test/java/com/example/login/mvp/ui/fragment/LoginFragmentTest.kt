/*
 * Drives the login screen end to end under Robolectric. It opens LoginSwipeActivity through its
 * route, types into and taps the real views, then checks toasts, error labels, whether the
 * activity finishes, the user held by LibApplication, and what the Bmob backend accepts
 * afterwards. The helpers build on one another: type and click act on view ids, toPhoneForm and
 * requestCode prepare the phone form, and registerByPhone fills it in and submits it. Each click
 * advances the main looper three seconds, so posted and delayed work settles before the next
 * assertion.
 */
package com.example.login.mvp.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.BmobUser
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import cn.bmob.v3.listener.SaveListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.example.library.CommonBase.base.LibApplication
import com.example.library.CommonBase.module.entry.MyUser
import com.example.library.CommonBase.utils.BaseUtils
import com.example.login.R
import com.example.login.mvp.entry.Invitation
import com.example.login.mvp.ui.activity.LoginSwipeActivity
import com.jaltania.commonsdk.utils.ArouterUtils
import com.jaltania.lianai.mvp.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    @Before
    fun setUp() {
        BaseUtils.mToast = null
    }

    /**
     * idle(0) runs only what is due now. A positive value also runs work delayed by up to that
     * many seconds of looper time; for example, idle(60) lets a one-minute countdown finish.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Creates the account directly through Bmob, with password_t equal to password, then logs out
     * so the test continues signed out. Throws NullPointerException if the callback delivered no
     * user, such as for a taken username.
     */
    private fun signUp(name: String, password: String, nickname: String? = null, unionid: String? = null): MyUser {
        var stored: MyUser? = null
        MyUser().apply {
            username = name; this.password = password; password_t = password; this.nickname = nickname; this.unionid = unionid
        }.signUp(object : SaveListener<MyUser>() {
            override fun done(u: MyUser?, e: BmobException?) { stored = u }
        })
        idle()
        BmobUser.logOut()
        return stored!!
    }

    /**
     * Unlike signUp, this leaves the session logged in as that user on success, so callers log out
     * themselves where that matters.
     */
    private fun canLogIn(name: String, password: String): Boolean {
        var ok = false
        MyUser().apply { username = name; this.password = password }.login(object : SaveListener<MyUser>() {
            override fun done(u: MyUser?, e: BmobException?) { ok = e == null }
        })
        idle()
        return ok
    }

    /** Opens the login screen through its route, as the app's callers do. */
    private fun launchLogin(): ActivityController<LoginSwipeActivity> {
        // The route is started from a bare Activity. Its next started intent is what the route
        // produced, and the class-name assertion fails if the route no longer resolves to
        // LoginSwipeActivity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ArouterUtils.navigation(host, "/login/LoginActivity", LoginFragment.APP_LIANAI)
        val intent: Intent = shadowOf(host).nextStartedActivity
        assertEquals(LoginSwipeActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(LoginSwipeActivity::class.java, intent).setup()
        idle()
        return controller
    }

    private fun openLogin(): Activity = launchLogin().get()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        // Three seconds of looper time after each tap lets work posted by the tap complete before
        // the caller asserts.
        idle(3)
    }

    /** Switches the login screen to the phone registration form. */
    private fun Activity.toPhoneForm() {
        // Opens registration, then taps the way switcher only if the phone form is not already
        // showing, so this works whichever form the screen opens on.
        click(R.id.tv_register)
        if (findViewById<View>(R.id.form_register).visibility != View.VISIBLE) click(R.id.tv_register_way)
    }

    private fun Activity.requestCode(phone: String): String {
        // The permission is granted first; without it the tap goes into a permission request, as
        // agreeingAfterARefusalSendsTheCode exercises.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        type(R.id.ev_phone_num, phone)
        click(R.id.tv_get_verification_num)
        // The code is the last six characters of the newest message logged under the BmobSMS tag.
        return ShadowLog.getLogsForTag("BmobSMS").last().msg.takeLast(6)
    }

    /**
     * Fills the rest of the phone form with the fixed password secret1 and a fixed nickname, then
     * submits through button_login. An empty invite means no inviter.
     */
    private fun Activity.registerByPhone(phone: String, code: String, invite: String = "") {
        type(R.id.ev_verification_num, code)
        type(R.id.ev_password_num, "secret1")
        type(R.id.ev_nickname, "小明")
        type(R.id.ev_invite_code, invite)
        click(R.id.button_login)
    }

    @Test
    fun mineAvatarOpensLoginAndMineShowsTheLoggedInName() {
        signUp("reader01", "secret1", "读者")
        // MineFragment is hosted in a bare AppCompatActivity so the test can follow the intent
        // that its avatar tap starts.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mine = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        // Marks the fragment user-visible, as a pager would.
        mine.userVisibleHint = true
        idle()
        mine.requireView().findViewById<View>(R.id.ll_face).performClick()
        val activity = Robolectric.buildActivity(LoginSwipeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idle()
        val button = activity.findViewById<View>(R.id.button_login)
        // The login button starts disabled and stays disabled with only a username filled in. It
        // enables once both fields have text.
        assertFalse(button.isEnabled)
        activity.type(R.id.et_login_username, "reader01")
        assertFalse(button.isEnabled)

        activity.type(R.id.et_login_password, "wrong-pw")
        assertTrue(button.isEnabled)
        activity.click(R.id.button_login)
        // A wrong password shows the backend's message, keeps the screen open and leaves
        // LibApplication with no user.
        assertEquals("username or password incorrect.", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertNull(LibApplication.getInstance().user_2)

        activity.type(R.id.et_login_password, "secret1")
        activity.click(R.id.button_login)
        assertEquals("登录成功：读者", ShadowToast.getTextOfLatestToast())
        // Success fills LibApplication.user_2, stores the nickname where BaseUtils.getSpUser reads
        // it, and finishes the screen. The still-attached MineFragment then shows the nickname.
        assertEquals("reader01", LibApplication.getInstance().user_2.username)
        assertEquals("读者", BaseUtils.getSpUser(activity).nickname)
        assertTrue(activity.isFinishing)
        assertEquals("读者", mine.requireView().findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun phoneRegistrationNeedsTheIssuedCode() {
        val activity = openLogin()
        activity.toPhoneForm()
        activity.type(R.id.ev_phone_num, "12345")
        activity.click(R.id.tv_get_verification_num)
        // A five-digit number fails validation: the err_phone_number text appears and nothing is
        // logged under BmobSMS, so no code was sent.
        assertEquals(activity.getString(R.string.err_phone_number), activity.findViewById<TextView>(R.id.error_msg).text.toString())
        assertTrue(ShadowLog.getLogsForTag("BmobSMS").isEmpty())

        val code = activity.requestCode("13800138000")
        // Submits a code that cannot equal the issued one: 111111 if the issued code is 000000,
        // otherwise 000000. The screen stays open.
        activity.registerByPhone("13800138000", if (code == "000000") "111111" else "000000")
        assertEquals("短信验证失败", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // Retrying with the issued code on the same form registers the user, finishes the screen,
        // and makes the phone number the username with secret1 as the password.
        activity.registerByPhone("13800138000", code)
        assertEquals("注册成功：小明", ShadowToast.getTextOfLatestToast())
        assertEquals("13800138000", LibApplication.getInstance().user_2.username)
        assertTrue(activity.isFinishing)
        assertTrue(canLogIn("13800138000", "secret1"))
    }

    /** Answers the activity's last permission request as the system does. */
    private fun Activity.answerPermission(result: Int) {
        val request = shadowOf(this).lastRequestedPermission
        // Activity keeps a flag while a request is pending and turns away new requests until the
        // flag clears. Calling onRequestPermissionsResult directly does not clear it, so it is
        // reset here to let the screen ask again.
        ReflectionHelpers.setField(this, "mHasCurrentPermissionsRequest", false)
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        idle()
    }

    @Test
    fun agreeingAfterARefusalSendsTheCode() {
        val activity = openLogin()
        activity.toPhoneForm()
        // With the rationale flag set, the denial takes the path that shows an explanation dialog;
        // the test then taps that dialog's positive button.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true)
        activity.type(R.id.ev_phone_num, "13800138002")
        activity.click(R.id.tv_get_verification_num)
        activity.answerPermission(PackageManager.PERMISSION_DENIED)

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Granting before the second answer lets the retried request succeed. single() checks that
        // exactly one code was sent, and that it went to the typed number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        activity.answerPermission(PackageManager.PERMISSION_GRANTED)
        assertTrue(ShadowLog.getLogsForTag("BmobSMS").single().msg.contains("13800138002"))
    }

    @Test
    fun leavingDuringTheCodeCountdownIsSafe() {
        // Keeps the controller so the activity can be driven through pause, stop and destroy while
        // the countdown runs.
        val controller = launchLogin()
        val activity = controller.get()
        activity.toPhoneForm()
        activity.requestCode("13800138001")
        assertFalse(activity.findViewById<View>(R.id.tv_get_verification_num).isEnabled)
        controller.pause().stop().destroy()
        // Sixty seconds of looper time lets the countdown's remaining ticks fire after destroy.
        // The test passes as long as none of them throws.
        idle(60)
    }

    @Test
    fun usernameRegistrationChecksThePasswordsMatch() {
        val activity = openLogin()
        // Registration may open on either form, so the switcher is tapped only if the username
        // form is hidden.
        activity.click(R.id.tv_register)
        if (activity.findViewById<View>(R.id.form_user_password_register).visibility != View.VISIBLE) {
            activity.click(R.id.tv_register_way)
        }
        activity.type(R.id.ev_user_user_num, "newuser1")
        activity.type(R.id.ev_user_password_num, "secret1")
        activity.type(R.id.ev_user_confirm_password_num, "secret2")
        activity.type(R.id.ev_user_nickname, "新人")
        activity.click(R.id.button_login)
        // Mismatched passwords show the error on the username form and create no account, so the
        // login check fails.
        assertEquals("两次密码输入不一致", activity.findViewById<TextView>(R.id.user_password_error_msg).text.toString())
        assertFalse(canLogIn("newuser1", "secret1"))

        // Once the confirmation matches, the same tap registers the user and finishes the screen.
        activity.type(R.id.ev_user_confirm_password_num, "secret1")
        activity.click(R.id.button_login)
        assertEquals("注册成功：新人", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        assertTrue(canLogIn("newuser1", "secret1"))
    }

    @Test
    fun weChatSignInRegistersANewUnionidAndLogsInAKnownOne() {
        // Sets the profile that the WeChat sign-in receives. An unknown unionid registers a new
        // user with that nickname and head image URL.
        ShareSDK.setUserInfo(Wechat.NAME, hashMapOf<String, Any>("unionid" to "union-new", "nickname" to "微信用户", "headimgurl" to "http://img/1"))
        val first = openLogin()
        first.click(R.id.wechat_login_iv)
        assertEquals("注册成功：微信用户", ShadowToast.getTextOfLatestToast())
        assertTrue(first.isFinishing)
        assertEquals("http://img/1", LibApplication.getInstance().user_2.headimgurl)
        // The new account does not accept the nickname as username with the password 123456.
        assertFalse(canLogIn("微信用户", "123456"))

        // The WeChat registration left a user logged in, so the session is cleared before the
        // second round.
        BmobUser.logOut()
        signUp("wxknown", "pw1234", "老朋友", unionid = "union-known")
        // A known unionid logs into the stored account. The toast carries the stored nickname
        // rather than the new one from WeChat, and the username is the one it signed up with.
        ShareSDK.setUserInfo(Wechat.NAME, hashMapOf<String, Any>("unionid" to "union-known", "nickname" to "改名了", "headimgurl" to ""))
        val second = openLogin()
        second.click(R.id.wechat_login_iv)
        assertEquals("登录成功：老朋友", ShadowToast.getTextOfLatestToast())
        assertEquals("wxknown", LibApplication.getInstance().user_2.username)
        assertTrue(second.isFinishing)
    }

    @Test
    fun anInviteCodeCreditsTheInviter100PointsEachTime() {
        // Each phone registration passes the inviter's objectId as the invite code. Logging out
        // between rounds starts the next round signed out.
        val inviter = signUp("inviter1", "secret1")
        for (phone in listOf("13900000001", "13900000002")) {
            val activity = openLogin()
            activity.toPhoneForm()
            activity.registerByPhone(phone, activity.requestCode(phone), inviter.objectId)
            assertTrue(activity.isFinishing)
            BmobUser.logOut()
        }
        var rows: List<Invitation>? = null
        // Both invitations end up in one Invitation row for the inviter, with integral 2 × 100 =
        // 200, rather than in two rows of 100.
        BmobQuery<Invitation>().addWhereEqualTo("uid", inviter.objectId)
            .findObjects(object : FindListener<Invitation>() {
                override fun done(list: MutableList<Invitation>?, e: BmobException?) { rows = list }
            })
        idle()
        assertEquals(1, rows!!.size)
        assertEquals(200, rows!![0].integral)
    }
}
