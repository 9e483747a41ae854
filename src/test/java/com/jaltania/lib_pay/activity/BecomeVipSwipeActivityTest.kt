/*
 * Exercises the VIP purchase screen: goods saved through Bmob are listed, the chosen offer sets
 * the amount, and the Alipay and WeChat buttons save an Order and call the pay service whose base
 * URL setUp takes from XorPayServer.start(). Replies arrive on other threads, so awaitPayCalls
 * reads PayUtils' private payRetrofit by reflection and steps the main looper until its OkHttp
 * dispatcher has no running calls. Cycling the activity through pause to resume makes it check the
 * order, which the last two tests drive to unpaid and paid outcomes. setUp clears BaseUtils.mToast
 * and the OrderStatus ids before each test.
 */
package com.jaltania.lib_pay.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.BmobUser
import cn.bmob.v3.datatype.BmobPointer
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import cn.bmob.v3.listener.SaveListener
import com.example.library.CommonBase.base.LibApplication
import com.example.library.CommonBase.module.entry.MyUser
import com.example.library.CommonBase.module.entry.UserResponse
import com.example.library.CommonBase.utils.BaseUtils
import com.example.library.CommonBase.utils.TimeUtils
import com.example.login.mvp.ui.activity.LoginSwipeActivity
import com.jaltania.lianai.MineTab
import com.jaltania.lianai.app.utils.AppUtils
import com.jaltania.lib_pay.R
import com.jaltania.lib_pay.core.OrderStatus
import com.jaltania.lib_pay.model.Good
import com.jaltania.lib_pay.model.entry.Order
import com.jaltania.lib_pay.utils.PayUtils
import com.xorpay.XorPayServer
import okhttp3.OkHttpClient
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class BecomeVipSwipeActivityTest {

    @Before
    fun setUp() {
        idle() // the application ends its start on the main looper (the dialog builder)
        // Set before any pay call is made, so the pay client uses the URL XorPayServer.start()
        // returns.
        System.setProperty("pay.base_url", XorPayServer.start())
        BaseUtils.mToast = null
        OrderStatus.orderId = ""
        OrderStatus.orderObjectId = ""
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper task by task (network answers arrive from other threads) until the condition holds. */
    private fun stepUntil(condition: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
        }
    }

    private fun saveGood(id: Int, name: String, price: String) {
        val good = Good()
        // The id is written through reflection on the declared field; use_time_limit 30 is where
        // the 30 VIP days in the last test come from.
        Good::class.java.getDeclaredField("id").apply { isAccessible = true }.set(good, id)
        good.name = name
        good.pay_price = price
        good.use_time_limit = 30
        good.save(object : SaveListener<String>() {
            override fun done(s: String?, e: BmobException?) {}
        })
        idle()
    }

    /** Signs a user up (which logs it in) and keeps it as the logged-in user, as the login screen does. */
    private fun logIn(name: String): MyUser {
        var user: MyUser? = null
        // The signed-up user is captured in the callback; if idle() did not run it, user!! throws.
        MyUser().apply { username = name; password = "secret1" }.signUp(object : SaveListener<MyUser>() {
            override fun done(u: MyUser?, e: BmobException?) { user = u }
        })
        idle()
        LibApplication.getInstance().user_2 = UserResponse().apply { objectId = user!!.objectId; username = name }
        return user!!
    }

    private fun openPage(): ActivityController<BecomeVipSwipeActivity> {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(BecomeVipSwipeActivity::class.java,
            Intent(app, BecomeVipSwipeActivity::class.java)).setup()
        idle()
        return controller
    }

    /**
     * Collects texts depth-first, skipping any subtree that is not shown, so hidden rows and
     * dialogs add nothing.
     */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The Order rows stored through the Bmob stand-in that match every condition. */
    private fun orders(vararg where: Pair<String, Any>): List<Order> {
        var found: List<Order> = emptyList()
        val query = BmobQuery<Order>()
        where.forEach { query.addWhereEqualTo(it.first, it.second) }
        // found stays empty if the query callback has not run by the time idle() returns.
        query.findObjects(object : FindListener<Order>() {
            override fun done(list: MutableList<Order>, e: BmobException?) { found = list }
        })
        idle()
        return found
    }

    /** Waits until the pay service calls in flight have answered, then runs what they posted. */
    private fun awaitPayCalls() {
        val retrofit = PayUtils::class.java.getDeclaredField("payRetrofit").apply { isAccessible = true }.get(null) as Retrofit
        val dispatcher = (retrofit.callFactory() as OkHttpClient).dispatcher()
        stepUntil { dispatcher.runningCallsCount() == 0 }
        idle()
    }

    /** Taps the Alipay button and waits until the order is saved and the pay page is opened. */
    private fun payWithAlipay(activity: BecomeVipSwipeActivity): Intent {
        activity.findViewById<View>(R.id.item_become_vip_rl_btn_zfb).performClick()
        awaitPayCalls()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun goodsShowWithTheFirstSelected() {
        saveGood(1, "月度会员", "30")
        saveGood(2, "年度会员", "98")
        val activity = openPage().get()

        val texts = shownTexts(activity.window.decorView)
        // The good saved second is listed first and preselected, so the amount shows its price,
        // 98.
        assertTrue(texts.containsAll(listOf("年度会员", "月度会员", "全部聊天话术", "专属客服指导", "实付金额：¥98")))
        val goods = activity.findViewById<RecyclerView>(R.id.pay_item_recyclerView)
        val first = goods.getChildAt(0)
        assertEquals("年度会员", first.findViewById<TextView>(R.id.item_become_vip_tail_tv_pay_tit_01).text)
        assertTrue(first.findViewById<View>(R.id.item_become_vip_tail_iv_pay_sel_01).isShown)
        assertFalse(goods.getChildAt(1).findViewById<View>(R.id.item_become_vip_tail_iv_pay_sel_01).isShown)

        // Choosing the other offer moves the mark and the amount, and that offer is the one paid for.
        logIn("buyer01")
        goods.getChildAt(1).performClick()
        idle()
        assertTrue(goods.getChildAt(1).findViewById<View>(R.id.item_become_vip_tail_iv_pay_sel_01).isShown)
        assertTrue(shownTexts(activity.window.decorView).contains("实付金额：¥30"))
        payWithAlipay(activity)
        // The string price "30" is stored as the Double 30.0, and only one order exists at all.
        assertEquals(1, orders("productName" to "月度会员", "price" to 30.0).size)
        assertEquals(1, orders().size)
    }

    @Test
    fun noGoodsShowsTheDataError() {
        openPage()
        // With no goods saved, opening the page gives only this toast.
        assertEquals("当前数据错误，请联系客服处理", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun customerServiceCopiesTheWechatIdAndShowsTheDialog() {
        val activity = openPage().get()
        activity.findViewById<View>(R.id.become_vip_iv_to_wx).performClick()
        idle()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is the app_wechat_id string, and the dialog text must contain it
        // followed by a newline.
        assertEquals(activity.getString(R.string.app_wechat_id), clipboard.primaryClip!!.getItemAt(0).text)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val texts = shownTexts(dialog.window!!.decorView)
        assertTrue(texts.contains("联系客服"))
        assertTrue(texts.any { it.contains("老师微信号：" + clipboard.primaryClip!!.getItemAt(0).text + "\n") })
    }

    @Test
    fun loggedOutPaymentGoesToLogin() {
        saveGood(1, "月度会员", "30")
        val activity = openPage().get()
        // Without a logged-in user the Alipay tap shows a toast, opens login and saves no order.
        activity.findViewById<View>(R.id.item_become_vip_rl_btn_zfb).performClick()
        idle()
        assertEquals("请先登录账号", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginSwipeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(orders().isEmpty())
    }

    @Test
    fun alipaySavesAnUnpaidOrderAndOpensThePayPage() {
        saveGood(1, "月度会员", "30")
        val user = logIn("buyer01")
        val activity = openPage().get()

        val payPage = payWithAlipay(activity)
        assertEquals(Intent.ACTION_VIEW, payPage.action)
        assertTrue(payPage.dataString!!.startsWith(System.getProperty("pay.base_url")!!))
        // The order is found by its pointer to the buyer; orderStatus 2 is unpaid, payType 0 is
        // Alipay, and its orderId is kept in OrderStatus for the check on return.
        val order = orders("order_uid" to BmobPointer(user)).single()
        assertEquals(2, order.orderStatus)
        assertEquals(0, order.payType)
        assertEquals(order.orderId, OrderStatus.orderId)
        assertTrue(AppUtils.needPay())
    }

    @Test
    fun wechatPayShowsTheQrPopupWithThePrice() {
        saveGood(1, "月度会员", "30")
        logIn("buyer01")
        val activity = openPage().get()
        activity.findViewById<View>(R.id.item_become_vip_rl_btn_wx).performClick()
        // The WeChat popup appears only after the pay call answers, so the looper is stepped until
        // tv_amount exists.
        stepUntil { activity.window.decorView.findViewById<View>(R.id.tv_amount) != null }

        assertEquals("¥30.0", activity.findViewById<TextView>(R.id.tv_amount).text.toString())
        idle()
        // payType 1 marks a WeChat order.
        assertEquals(1, orders().single().payType)
        // The code is shared at once; the pop-up closes on the outcome.
        assertEquals("分享成功，马上去微信支付哦！", ShadowToast.getTextOfLatestToast())
        assertNull(activity.findViewById<View>(R.id.tv_amount))
    }

    @Test
    fun unpaidOrderStaysUnpaidOnReturn() {
        saveGood(1, "月度会员", "30")
        logIn("buyer01")
        val controller = openPage()
        payWithAlipay(controller.get())

        // Leaving and returning runs the screen's check of the pending order against the pay
        // service.
        controller.pause().stop().restart().start().resume()
        awaitPayCalls()
        // The order stays at status 2, no success text is shown and the user does not become VIP.
        assertEquals(2, orders().single().orderStatus)
        assertFalse(shownTexts(controller.get().window.decorView).any { it.startsWith("恭喜您，支付成功") })
        assertFalse(AppUtils.isVip())
        assertTrue(AppUtils.needPay())
    }

    @Test
    fun paidOrderShowsTheSuccessPopupOnReturnAndMakesTheUserVip() {
        saveGood(1, "月度会员", "30")
        MineTab.login()
        // The purchase starts from the Mine tab so its VIP status label can be seen changing
        // afterwards.
        val main = MineTab.open()
        val status = main.findViewById<TextView>(com.jaltania.lianai.R.id.vip_status_tv)
        assertEquals("未开通", status.text.toString())
        main.findViewById<View>(com.jaltania.lianai.R.id.ll_become_vip).performClick()
        val controller = Robolectric.buildActivity(BecomeVipSwipeActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        idle()
        val activity = controller.get()
        payWithAlipay(activity)
        // markPaid is true when the pay server knows the order, so the next check reports it paid.
        assertTrue(XorPayServer.markPaid(OrderStatus.orderId))

        controller.pause().stop().restart().start().resume()
        awaitPayCalls()
        assertTrue(shownTexts(activity.window.decorView).contains("恭喜您，支付成功\n如果会员状态没有正常更新请联系客服"))
        assertEquals(1, orders().single().orderStatus)
        // A paid order moves to status 1 and the kept OrderStatus.orderId is cleared to an empty
        // string.
        assertEquals("", OrderStatus.orderId)
        activity.findViewById<View>(R.id.i_known_btn).performClick()
        assertTrue(activity.isFinishing)
        // The notify server added the good's 30 days; the silent re-login brought them to the app.
        assertTrue(AppUtils.isVip())
        assertEquals("已开通", status.text.toString())
        val vipdate = TimeUtils.getDate(BmobUser.getCurrentUser(MyUser::class.java).vipdate.date)
        // toDays rounds down, so an expiry slightly under 30 days away (such as 29 days 23 h 59
        // min) would give 29; adding 60,000 ms first makes it count as 30.
        assertEquals(30L, TimeUnit.MILLISECONDS.toDays(vipdate.time - System.currentTimeMillis() + 60000))
    }
}
