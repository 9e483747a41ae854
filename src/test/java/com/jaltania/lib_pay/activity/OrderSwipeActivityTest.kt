/*
 * Checks that the order screen lists only the logged-in buyer's orders, newest first, with each
 * status shown as text. Users and orders are written through the Bmob classes, whose listeners run
 * from the main looper, so each write is followed by idle(). The activity is then started and
 * idled again so its query result arrives. Its laid-out rows are read back as (order id, status)
 * pairs.
 */
package com.jaltania.lib_pay.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.SaveListener
import com.example.library.CommonBase.module.entry.MyUser
import com.jaltania.lib_pay.R
import com.jaltania.lib_pay.model.entry.Order
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderSwipeActivityTest {

    /**
     * Runs the tasks queued on the main looper; BmobStore.call posts listener results there, so no
     * done() has run before this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun signUp(name: String): MyUser {
        var user: MyUser? = null
        MyUser().apply { username = name; password = "secret1" }.signUp(object : SaveListener<MyUser>() {
            override fun done(u: MyUser?, e: BmobException?) { user = u }
        })
        idle()
        // user is set only inside done(); !! throws here if sign-up handed back no user.
        return user!!
    }

    private fun saveOrder(owner: MyUser, orderId: String, status: Int) {
        Order().apply { this.orderId = orderId; orderStatus = status; setOrder_uid(owner) }
            .save(object : SaveListener<String>() {
                // Errors are ignored: a failed save only leaves the order out, which shows up
                // later as a wrong row list.
                override fun done(s: String?, e: BmobException?) {}
            })
        idle()
    }

    @Test
    fun listsTheUsersOrdersNewestFirstWithTheirStatus() {
        // other01 signs up first and buyer01 last; the expected rows hold only buyer01's two
        // orders, so other01's order must be left out.
        val other = signUp("other01")
        saveOrder(other, "20240101000000001", 1)
        val user = signUp("buyer01")
        saveOrder(user, "20240102000000001", 1)
        saveOrder(user, "20240102000000002", 2)

        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(OrderSwipeActivity::class.java,
            Intent(app, OrderSwipeActivity::class.java)).setup().get()
        idle()

        val list = activity.findViewById<RecyclerView>(R.id.swipe_target)
        // childCount counts only the rows laid out, which is enough for two orders.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.tv_order_id).text.toString() to it.findViewById<TextView>(R.id.tv_order_status).text.toString()
        }
        // Newest first reverses the save order: …0002 (status 2, shown as 暂未支付) comes before …0001
        // (status 1, shown as 支付成功).
        assertEquals(listOf("订单号：20240102000000002" to "暂未支付", "订单号：20240102000000001" to "支付成功"), rows)
    }
}
