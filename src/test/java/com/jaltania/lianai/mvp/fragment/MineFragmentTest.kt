/*
 * Checks the Mine tab's name and VIP labels, which member rows are visible, where each row leads,
 * and how the tab follows login and sign-out. signUp creates a user through BmobUser, optionally
 * writes isVip and vipdate, and returns the UserResponse a login would hand over. logIn stores
 * that response as the application's user_2, which the fragment reads when openMine attaches it.
 * BaseUtils.have_pay decides whether payment rows show, and payOn resets it after each test. host
 * is replaced by every openMine, so launches are read from the latest screen.
 */
package com.jaltania.lianai.mvp.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import cn.bmob.v3.BmobUser
import cn.bmob.v3.datatype.BmobDate
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.SaveListener
import cn.bmob.v3.listener.UpdateListener
import com.example.library.CommonBase.module.entry.MyUser
import com.example.library.CommonBase.module.entry.UserResponse
import com.example.library.CommonBase.msg.CustomEvent
import com.example.library.CommonBase.msg.EventUtil
import com.example.library.CommonBase.mvvm.BaseViewModel
import com.example.library.CommonBase.utils.BaseUtils
import com.example.login.mvp.ui.activity.LoginSwipeActivity
import com.example.login.mvp.ui.fragment.LoginFragment
import com.jaltania.lianai.R
import com.jaltania.lianai.app.LianAiApplication
import com.jaltania.lianai.mvp.activity.CollectSwipeActivity
import com.jaltania.lianai.mvp.activity.FeedbackSwipeActivity
import com.jaltania.lianai.mvp.activity.InvitationPromotionSwipeActivity
import com.jaltania.lianai.mvp.activity.SettingCenterSwipeActivity
import com.jaltania.lianai.mvp.activity.WelfareCenterSwipeActivity
import com.jaltania.lib_pay.activity.BecomeVipSwipeActivity
import com.jaltania.lib_pay.activity.OrderSwipeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    private lateinit var host: AppCompatActivity

    /**
     * Runs every pending main-looper task; it is called after each asynchronous Bmob call and
     * after attaching the fragment, so callbacks have run before anything is asserted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun app() = LianAiApplication.instance!!

    /**
     * One test sets have_pay to "false", and the value lives on BaseUtils across tests, so it is
     * put back after every test.
     */
    @After
    fun payOn() {
        BaseUtils.have_pay = "true"
    }

    /** Signs a user up (logged in through Bmob) with the given VIP columns; returns what a login hands the app. */
    private fun signUp(name: String, nickname: String?, isVip: Boolean? = null, vipDays: Int? = null): UserResponse {
        val user = MyUser()
        user.username = name
        user.password = "secret1"
        user.nickname = nickname
        // The sign-up result is ignored; idle() below runs its callback, after which the SDK holds
        // the new user as current.
        user.signUp(object : SaveListener<MyUser>() {
            override fun done(result: MyUser?, e: BmobException?) {}
        })
        idle()
        val current = BmobUser.getCurrentUser(MyUser::class.java)
        // The VIP columns are written only when either argument is given, so a plain sign-up
        // leaves them as sign-up created them.
        if (isVip != null || vipDays != null) {
            current.isVip = isVip
            // vipDays becomes an expiry relative to now: 30 gives now + 30 × 86,400,000 ms
            // (2,592,000,000 ms ahead), -1 gives a date one day past, and null leaves vipdate
            // null; the L suffix keeps the product in Long.
            current.vipdate = vipDays?.let { BmobDate(Date(System.currentTimeMillis() + it * 86400000L)) }
            current.update(object : UpdateListener() {
                override fun done(e: BmobException?) {}
            })
            idle()
        }
        // The response carries the server-assigned objectId plus the names; no password is copied
        // into it.
        val response = UserResponse()
        response.objectId = current.objectId
        response.username = name
        response.nickname = nickname
        return response
    }

    private fun logIn(name: String, nickname: String?, isVip: Boolean? = null, vipDays: Int? = null) {
        app().user_2 = signUp(name, nickname, isVip, vipDays)
    }

    /** The Mine tab as the main screen shows it. */
    private fun openMine(): MineFragment {
        // The fragment goes into android.R.id.content of a plain AppCompatActivity rather than the
        // main screen; userVisibleHint is set after commitNow and before idle() so the
        // visible-page work runs.
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.userVisibleHint = true
        idle()
        return fragment
    }

    private fun MineFragment.row(id: Int): View = requireView().findViewById(id)

    private fun MineFragment.text(id: Int) = (row(id) as TextView).text.toString()

    /**
     * Reports only each view's own visibility flag, one Boolean per id in the order given.
     */
    private fun MineFragment.shown(vararg ids: Int) = ids.map { row(it).visibility == View.VISIBLE }

    /**
     * The expected lists below follow this order: collect, cv_tab, order list, become VIP, tab
     * become VIP.
     */
    private val memberRows = intArrayOf(R.id.ll_collect, R.id.cv_tab, R.id.ll_order_list, R.id.ll_become_vip, R.id.ll_tab_become_vip)

    @Test
    fun loggedOutShowsNotLoggedInAndTheAvatarOpensLogin() {
        val mine = openMine()
        assertEquals(host.getString(R.string.not_logged_in), mine.text(R.id.tv_name))
        // Logged out, only the first four of the member rows are checked, and all of them are
        // hidden.
        assertEquals(listOf(false, false, false, false), mine.shown(R.id.ll_collect, R.id.cv_tab, R.id.ll_order_list, R.id.ll_become_vip))
        mine.row(R.id.ll_face).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(LoginSwipeActivity::class.java.name, intent.component!!.className)
        assertEquals(LoginFragment.APP_LIANAI, intent.getStringExtra("type"))
    }

    @Test
    fun loggedInShowsTheNameAndTheVipStatus() {
        // Three users: a nickname with no VIP columns, an empty nickname with VIP for 30 more
        // days, and a nickname whose VIP ended a day ago; each expects its own status label.
        data class Case(val nickname: String?, val isVip: Boolean?, val vipDays: Int?, val name: String, val status: String)
        val cases = listOf(
            Case("小丽", null, null, "小丽", "未开通"),
            Case("", true, 30, "user1", "已开通"),
            Case("小美", false, -1, "小美", "已过期"))
        // For i = 1 the username is "user1", and since that case's nickname is empty the name row
        // must show "user1".
        cases.forEachIndexed { i, case ->
            logIn("user$i", case.nickname, case.isVip, case.vipDays)
            val mine = openMine()
            assertEquals(case.name, mine.text(R.id.tv_name))
            assertEquals(case.status, mine.text(R.id.vip_status_tv))
            assertEquals(listOf(true, true, true, true, true), mine.shown(*memberRows))
        }
        // without payments the order and VIP rows stay hidden
        BaseUtils.have_pay = "false"
        // The last loop user is still logged in; with have_pay "false" the order and both VIP rows
        // hide while collect and cv_tab stay visible.
        assertEquals(listOf(true, true, false, false, false), openMine().shown(*memberRows))
    }

    @Test
    fun aLoginElsewhereShowsTheUserAndSignOutInSettingsShowsLoggedOut() {
        val mine = openMine()
        val response = signUp("lily", "小丽")
        app().user_2 = response
        // The tab is already open, so it picks up the user only from this event (code 1) posted
        // after user_2 is set.
        EventUtil.post(CustomEvent(response, 1))
        idle()
        assertEquals("小丽", mine.text(R.id.tv_name))
        assertEquals(listOf(true, true, true, true, true), mine.shown(*memberRows))
        // Handling the event also saves the user to preferences, read back here by objectId.
        assertEquals(response.objectId, BaseUtils.getSpUser(app())!!.objectId)

        mine.row(R.id.ll_setting).performClick()
        val intent = shadowOf(host).nextStartedActivity
        // The settings screen is built from the intent the Setting row started; confirming its
        // sign-out dialog must turn the still-open Mine tab back to logged out.
        val settings = Robolectric.buildActivity(SettingCenterSwipeActivity::class.java, intent).setup().get()
        settings.findViewById<View>(R.id.btn_sign_out).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(host.getString(R.string.not_logged_in), mine.text(R.id.tv_name))
        assertEquals(listOf(false, false, false, false), mine.shown(R.id.ll_collect, R.id.cv_tab, R.id.ll_order_list, R.id.ll_become_vip))
    }

    @Test
    fun rowsOpenTheirScreensAndTheManualUpdateCheckAnswers() {
        logIn("lily", "小丽")
        val mine = openMine()
        val rows = mapOf(
            R.id.ll_setting to SettingCenterSwipeActivity::class.java,
            R.id.ll_feedback to FeedbackSwipeActivity::class.java,
            R.id.ll_collect to CollectSwipeActivity::class.java,
            R.id.ll_order_list to OrderSwipeActivity::class.java,
            R.id.ll_become_vip to BecomeVipSwipeActivity::class.java,
            R.id.ll_tab_become_vip to BecomeVipSwipeActivity::class.java,
            R.id.ll_tab_invitation to InvitationPromotionSwipeActivity::class.java,
            R.id.ll_tab_welfare_center to WelfareCenterSwipeActivity::class.java)
        // Each click's intent is consumed at once, so the next read belongs to the next row; mapOf
        // keeps insertion order.
        for ((row, screen) in rows) {
            mine.row(row).performClick()
            assertEquals(screen.name, shadowOf(host).nextStartedActivity.component!!.className)
        }
        mine.row(R.id.ll_check_update).performClick()
        idle()
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rateUsOpensTheMarketOrSaysThereIsNone() {
        val mine = openMine()
        mine.row(R.id.ll_rate_us).performClick()
        val intent = shadowOf(host).nextStartedActivity
        // With default activity checking, the rate row's market intent is recorded as started.
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.jaltania.lianai", intent.dataString)

        // checkActivities(true) makes starting an activity fail when nothing handles the intent,
        // so the second tap falls into the fragment's failure toast.
        shadowOf(app()).checkActivities(true)
        mine.row(R.id.ll_rate_us).performClick()
        assertEquals("跳转应用市场失败！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aScreenTheViewModelAsksForWithResultOpens() {
        val mine = openMine()
        // Setting the start-for-result event on the fragment-scoped BaseViewModel, then idling,
        // leads the fragment to start that class.
        ViewModelProvider(mine).get(BaseViewModel::class.java)
            .mUiChangeLiveData.startActivityForResultEvent!!.value = FeedbackSwipeActivity::class.java
        idle()
        assertEquals(FeedbackSwipeActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
