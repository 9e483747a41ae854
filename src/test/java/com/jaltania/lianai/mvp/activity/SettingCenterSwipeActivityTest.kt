/*
 * Drives the settings screen through its about and rule rows, sign-out and account deletion,
 * against the local Bmob store and the app's saved user. logIn fills the same three places a real
 * login does: the Bmob session, the application's user_2 and the shared-preference copy. Each test
 * then checks that all three are cleared or kept. EventBus posts are collected in posted while the
 * test instance is registered. Dialog steps go through confirm, which presses the positive button
 * of the dialog shown last.
 */
package com.jaltania.lianai.mvp.activity

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.BmobUser
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.CountListener
import cn.bmob.v3.listener.UpdateListener
import com.example.library.CommonBase.activity.PrivacyRuleSwipeActivity
import com.example.library.CommonBase.activity.UserRuleSwipeActivity
import com.example.library.CommonBase.module.entry.MyUser
import com.example.library.CommonBase.module.entry.UserResponse
import com.example.library.CommonBase.msg.CustomEvent
import com.example.library.CommonBase.utils.BaseUtils
import com.jaltania.lianai.HomeData
import com.jaltania.lianai.R
import com.jaltania.lianai.app.LianAiApplication
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingCenterSwipeActivityTest {

    /**
     * Filled by onEvent while this instance is registered; the tests compare the posted types and
     * expect exactly one event, of type 2.
     */
    private val posted = ArrayList<CustomEvent<*>>()

    @Subscribe
    fun onEvent(event: CustomEvent<*>) {
        posted.add(event)
    }

    @After
    fun tearDown() {
        // EventBus.getDefault() is one shared bus, so an instance left registered would keep
        // receiving events from later tests.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun app() = LianAiApplication.instance!!

    /** A signed-up user, logged in through Bmob and known to the app as after a login. */
    private fun logIn(): MyUser {
        // HomeData.login gives back the logged-in Bmob user, and its objectId and username are
        // copied into the app's own user record.
        val current = HomeData.login()
        val response = UserResponse()
        response.objectId = current.objectId
        response.username = current.username
        app().user_2 = response
        // This saved copy is what getSpUser reads back later; the sign-out and delete tests expect
        // it to be null afterwards.
        BaseUtils.changeSpUser(app(), response, true)
        return current
    }

    private fun open() = Robolectric.buildActivity(SettingCenterSwipeActivity::class.java).setup().get()

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the tasks the click queued on the main looper before the caller asserts.
        idle()
    }

    private fun userRows(): Int {
        // Stays -1 if the count callback has not run by the time idle returns, or if it reports no
        // number.
        var count = -1
        BmobQuery<MyUser>().count(MyUser::class.java, object : CountListener() {
            override fun done(n: Int?, e: BmobException?) {
                count = n ?: -1
            }
        })
        idle()
        return count
    }

    @Test
    fun rowsOpenAboutAndTheRules() {
        val activity = open()
        // With no user logged in, both account buttons are hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_sign_out).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_cancel_account).visibility)
        val rows = mapOf(R.id.ll_about to AboutActivity::class.java,
            R.id.ll_user_rule to UserRuleSwipeActivity::class.java,
            R.id.ll_privacy_rule to PrivacyRuleSwipeActivity::class.java)
        val texts = mapOf(R.id.ll_about to R.string.mine_about_text,
            R.id.ll_user_rule to R.string.user_rule_text,
            R.id.ll_privacy_rule to R.string.privacy_rule_text)
        // Each row must start its own screen. That screen, built from the same intent, must show
        // the row's text somewhere in its views.
        for ((row, screen) in rows) {
            activity.findViewById<View>(row).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(screen.name, intent.component!!.className)
            val opened = Robolectric.buildActivity(screen, intent).setup().get()
            val text = activity.getString(texts.getValue(row))
            assertTrue(shownTexts(opened.window.decorView).contains(text))
        }
    }

    /**
     * Walks the view tree depth first and gathers the text of every TextView; views of any other
     * kind add nothing.
     */
    private fun shownTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun signOutClearsTheUserAndTellsTheMineTab() {
        logIn()
        val activity = open()
        // Registering only after the screen is open keeps events from its setup out of posted, so
        // only what the sign-out causes is collected.
        EventBus.getDefault().register(this)
        val signOut = activity.findViewById<View>(R.id.btn_sign_out)
        assertEquals(View.VISIBLE, signOut.visibility)
        signOut.performClick()
        confirm()
        assertFalse(BmobUser.isLogin())
        assertNull(app().user_2)
        assertNull(BaseUtils.getSpUser(app()))
        // Exactly one event, of type 2, is expected; any second post would fail this check.
        assertEquals(listOf(2), posted.map { it.type })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deleteAccountAfterTwoConfirmationsRemovesTheUser() {
        logIn()
        val activity = open()
        EventBus.getDefault().register(this)
        activity.findViewById<View>(R.id.btn_cancel_account).performClick()
        // The first confirmation does not delete anything; it brings up a second dialog that asks
        // again.
        confirm()
        assertEquals("请再次确认！",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        confirm()
        assertEquals("注销账户成功", ShadowToast.getTextOfLatestToast())
        // The count query must find no user rows left after the delete.
        assertEquals(0, userRows())
        assertFalse(BmobUser.isLogin())
        assertNull(BaseUtils.getSpUser(app()))
        assertEquals(listOf(2), posted.map { it.type })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_sign_out).visibility)
    }

    @Test
    fun failedDeleteKeepsTheUserLoggedIn() {
        val user = logIn()
        val activity = open()
        // the account is already gone on the server: the app's delete fails
        user.delete(object : UpdateListener() {
            override fun done(e: BmobException?) {}
        })
        idle()
        activity.findViewById<View>(R.id.btn_cancel_account).performClick()
        confirm()
        confirm()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("注销账户失败："))
        assertTrue(BmobUser.isLogin())
        // After the failure, user_2 still holds the same user.
        assertEquals(user.objectId, app().user_2.objectId)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_cancel_account).visibility)
    }
}
