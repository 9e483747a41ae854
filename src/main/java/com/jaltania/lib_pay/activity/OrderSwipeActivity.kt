/*
 * Lists the signed-in user's orders: initData attaches OrderAdapter with an empty view, then asks
 * Bmob for the Order rows whose order_uid points at the current user. The asynchronous result
 * replaces the adapter's data, or its error message goes to BaseUtils.makeText; with nobody signed
 * in no query is made.
 */
package com.jaltania.lib_pay.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.bmob.v3.BmobQuery
import cn.bmob.v3.BmobUser
import cn.bmob.v3.datatype.BmobPointer
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.library.CommonBase.activity.BaseSwipeActivity
import com.example.library.CommonBase.module.entry.MyUser
import com.example.library.CommonBase.mvp.IPresenter
import com.example.library.CommonBase.utils.BaseUtils
import com.jaltania.lib_pay.R
import com.jaltania.lib_pay.model.entry.Order

/**
 * 我的订单：当前用户的订单，新的在前
 */
class OrderSwipeActivity : BaseSwipeActivity<IPresenter>() {

    private val orderAdapter = OrderAdapter()

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order
    }

    override fun initData(savedInstanceState: Bundle?) {
        val recyclerView = findViewById<RecyclerView>(R.id.swipe_target)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = orderAdapter
        // Set before any data arrives, so an empty result or a skipped query shows this layout
        // rather than a blank list.
        orderAdapter.setEmptyView(R.layout.recycler_view_item_empty_view)

        val user = BmobUser.getCurrentUser(MyUser::class.java) ?: return
        val query: BmobQuery<Order> = BmobQuery()
        query.addWhereEqualTo("order_uid", BmobPointer(user))
        // The leading minus sorts descending.
        query.order("-createdAt")
        query.findObjects(object : FindListener<Order>() {
            override fun done(orders: MutableList<Order>, e: BmobException?) {
                if (e == null) {
                    // setNewInstance replaces the adapter's list with this result rather than
                    // appending to it.
                    orderAdapter.setNewInstance(orders)
                } else {
                    BaseUtils.makeText(e.message)
                }
            }
        })
    }

    class OrderAdapter : BaseQuickAdapter<Order, BaseViewHolder>(R.layout.item_order) {
        override fun convert(holder: BaseViewHolder, item: Order) {
            // Read again on every bind; the order status is the index into this array.
            val statusNames = context.resources.getStringArray(R.array.order_status)
            holder.setText(R.id.tv_order_id, context.getString(R.string.order_id, item.orderId))
            holder.setText(R.id.tv_order_date, context.getString(R.string.order_date, item.createdAt))
            // Out-of-range statuses fall back to entry 0: with a five-entry array, status 3 shows
            // entry 3, while 7 or -1 shows entry 0.
            holder.setText(R.id.tv_order_status, statusNames[if (item.orderStatus in statusNames.indices) item.orderStatus else 0])
        }
    }
}
