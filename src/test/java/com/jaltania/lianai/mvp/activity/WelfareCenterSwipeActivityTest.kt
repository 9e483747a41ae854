/*
 * Exercises the welfare centre's points tasks against the local Bmob store. Before each test the
 * user logs in and six credit categories are saved with their point values. A user's balance is
 * one Invitation row keyed by uid, written by givePoints and read back by storedPoints. Each
 * screen is opened from the Mine tab of one MainActivity kept per test, so the Mine tab's VIP
 * status can be checked after a redemption. Tests assert both the text on screen and the stored
 * balance, and that daily tasks and redemptions count once.
 */
package com.jaltania.lianai.mvp.activity

import android.widget.TextView
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.BmobUser
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import cn.bmob.v3.listener.SaveListener
import com.example.library.CommonBase.module.entry.MyUser
import com.example.library.CommonBase.utils.TimeUtils
import com.example.login.mvp.entry.Invitation
import com.jaltania.lianai.MineTab
import com.jaltania.lianai.R
import com.jaltania.lianai.ui.main.MainActivity
import com.jaltania.lib_pay.model.entry.CreditCategory
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WelfareCenterSwipeActivityTest {

    private fun idle() = MineTab.idle()

    private lateinit var uid: String

    @Before
    fun rules() {
        uid = MineTab.login()
        // Points per task and per VIP length; the expected texts and balances below come from
        // these, such as 10 for signing in and 120 for three VIP days.
        mapOf("sign" to 10, "invitation" to 100, "advertisingVideo" to 20, "1vip" to 50, "3vip" to 120, "7vip" to 250)
            .forEach { (name, points) ->
                val category = CreditCategory()
                category.category = name
                category.integral = points
                category.save(object : SaveListener<String>() {
                    override fun done(id: String?, e: BmobException?) {}
                })
            }
        // Idling lets the saves finish before any test opens the screen.
        idle()
    }

    private fun givePoints(points: Int) {
        val invitation = Invitation()
        invitation.uid = uid
        invitation.integral = points
        invitation.save(object : SaveListener<String>() {
            override fun done(id: String?, e: BmobException?) {}
        })
        idle()
    }

    private fun storedPoints(): Int {
        // Reads the first Invitation row for the uid, and stays -1 if the callback has not run
        // when idle returns.
        var points = -1
        val query = BmobQuery<Invitation>()
        query.addWhereEqualTo("uid", uid)
        query.findObjects(object : FindListener<Invitation>() {
            override fun done(rows: MutableList<Invitation>?, e: BmobException?) {
                points = rows!![0].integral
            }
        })
        idle()
        return points
    }

    private lateinit var main: MainActivity

    /** The welfare centre, opened from the Mine tab. */
    private fun open(): WelfareCenterSwipeActivity<*> {
        // One MainActivity per test instance; later calls reuse it and tap the Mine row again on
        // the same main screen.
        if (!::main.isInitialized) main = MineTab.open()
        return MineTab.tap(main, R.id.ll_tab_welfare_center, WelfareCenterSwipeActivity::class.java)
    }

    private fun text(activity: WelfareCenterSwipeActivity<*>, id: Int) =
        activity.findViewById<TextView>(id).text.toString()

    @Test
    fun showsRulesAndTheUsersPoints() {
        givePoints(130)
        val activity = open()
        assertEquals("+10", text(activity, R.id.tv_sign))
        assertEquals("每成功邀请一个用户即可获得100积分", text(activity, R.id.tv_invitation_detail))
        assertEquals("消耗120积分", text(activity, R.id.tv_3vip))
        assertEquals("积分：130", text(activity, R.id.tv_integral))
        // 130 points cover the 120 for three VIP days but not the 250 for seven, so only the
        // three-day button offers the exchange.
        assertEquals("立即兑换", text(activity, R.id.btn_3vip))
        assertEquals("积分不足", text(activity, R.id.btn_7vip))
    }

    @Test
    fun signsInOnceADay() {
        givePoints(5)
        val activity = open()
        activity.findViewById<TextView>(R.id.btn_sign).performClick()
        idle()
        // The 5 points given plus 10 for signing in.
        assertEquals("积分：15", text(activity, R.id.tv_integral))
        assertEquals(15, storedPoints())
        activity.findViewById<TextView>(R.id.btn_sign).performClick()
        assertEquals("今日签到任务已完成", ShadowToast.getTextOfLatestToast())
        // A newly opened screen also shows the sign-in as done.
        assertEquals("已签到", text(open(), R.id.btn_sign))
    }

    @Test
    fun watchedRewardVideoAddsPointsOnceADay() {
        givePoints(5)
        val activity = open()
        activity.findViewById<TextView>(R.id.btn_advertising).performClick()
        idle()
        // The points are checked only after the dialog is dismissed: 5 plus the 20 for
        // advertisingVideo gives 25.
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        assertEquals(25, storedPoints())
        assertEquals("已完成", text(activity, R.id.btn_advertising))
        val again = open()
        again.findViewById<TextView>(R.id.btn_advertising).performClick()
        idle()
        // The second attempt is refused with a toast, and the balance below stays at 25.
        assertEquals("今日激励视频任务已完成", ShadowToast.getTextOfLatestToast())
        assertEquals(25, storedPoints())
    }

    @Test
    fun redeemsThreeVipDaysOrRefusesTooFewPoints() {
        givePoints(130)
        val activity = open()
        assertEquals("未开通", main.findViewById<TextView>(R.id.vip_status_tv).text.toString())
        activity.findViewById<TextView>(R.id.btn_7vip).performClick()
        assertEquals("积分不足，无法兑换", ShadowToast.getTextOfLatestToast())
        // a second tap before the points are read again exchanges nothing more
        repeat(2) { activity.findViewById<TextView>(R.id.btn_3vip).performClick() }
        idle()
        // Two taps but only one exchange: 130 − 120 = 10.
        assertEquals(10, storedPoints())
        assertEquals("会员兑换成功", ShadowToast.getTextOfLatestToast())
        assertEquals("已开通", main.findViewById<TextView>(R.id.vip_status_tv).text.toString())
        val vipdate = TimeUtils.getDate(BmobUser.getCurrentUser(MyUser::class.java).vipdate.date)
        // toDays truncates, so three days minus the milliseconds since the redemption would come
        // out as 2. Adding one minute covers that gap: 3 days − 500 ms + 60 000 ms still counts as
        // 3.
        assertEquals(3L, TimeUnit.MILLISECONDS.toDays(vipdate.time - System.currentTimeMillis() + 60000))
    }
}
