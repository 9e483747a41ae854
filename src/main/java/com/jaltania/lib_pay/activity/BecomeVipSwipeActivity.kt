/*
 * Shows a VIP purchase screen: a RecyclerView lists rows of type 1, 3, 4 and 2, and tapping a pay
 * button in the type 3 row starts an Alipay or WeChat order through PayUtils. The type 3 row is
 * filled from a Bmob query for Good records. mGood holds the good to charge; it starts as the
 * first query result and is replaced by the adapter's pay callback. onResume checks the status of
 * a pending order when OrderStatus.orderId is non-empty, and onPaySuccessResult clears those
 * OrderStatus fields, so the check stops after a success.
 */
package com.jaltania.lib_pay.activity

import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.bmob.v3.BmobQuery
import cn.bmob.v3.BmobUser
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.library.CommonBase.base.LibApplication
import com.example.library.CommonBase.module.entry.MyUser
import com.example.library.CommonBase.msg.CustomEvent
import com.example.library.CommonBase.msg.EventUtil
import com.example.library.CommonBase.mvvm.BaseViewModel
import com.example.library.CommonBase.mvvm.DataBindingBaseActivity
import com.example.library.CommonBase.utils.AppPopUtils
import com.example.library.CommonBase.utils.BaseUtils
import com.example.library.CommonBase.utils.RxUtils
import com.example.library.CommonBase.utils.UmengUtils
import com.example.login.mvp.ui.fragment.LoginFragment
import com.google.gson.Gson
import com.jaltania.commonsdk.utils.ArouterUtils
import com.jaltania.commonsdk.utils.OrderIdUtils
import com.jaltania.lib_pay.R
import com.jaltania.lib_pay.adapter.BecomeVipAdapter
import com.jaltania.lib_pay.core.OrderStatus
import com.jaltania.lib_pay.databinding.ActivityBecomeVipBinding
import com.jaltania.lib_pay.model.BecomeVipBean
import com.jaltania.lib_pay.model.Good
import com.jaltania.lib_pay.model.OrderMore
import com.jaltania.lib_pay.utils.PayUtils

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.LinkedHashMap

class BecomeVipSwipeActivity : DataBindingBaseActivity<ActivityBecomeVipBinding, BaseViewModel>(R.layout.activity_become_vip, 0) {
    /**
     * names and subNames are indexed in step with imgResIds in createNewData, so each string array
     * needs at least six entries or that loop throws.
     */
    lateinit var names:  Array<String>
    lateinit var subNames:  Array<String>
    private val imgResIds = intArrayOf(R.mipmap.become_vip_icon_06, R.mipmap.become_vip_icon_01, R.mipmap.become_vip_icon_02, R.mipmap.become_vip_icon_03, R.mipmap.become_vip_icon_04, R.mipmap.become_vip_icon_05)

    /**
     * Stays null until the query returns a non-empty list; nextOrders shows an error toast instead
     * of ordering while it is null.
     */
    private var mGood: Good? = null

    /**
     * Display order is one type 1 text row, then a type 3 row holding the whole goods list, a type
     * 4 row and six type 2 rows.
     */
    private var mDatas: MutableList<BecomeVipBean> = mutableListOf()

    private var becomeVipAdapter: BecomeVipAdapter =
        BecomeVipAdapter(null)

    /**
     * The string arrays must be loaded before the query callback in createNewData reads them, and
     * the adapter is attached before any data arrives.
     */
    override fun initData() {
        createToolBar("")

        names = resources.getStringArray(R.array.vip_item_name)
        subNames = resources.getStringArray(R.array.vip_item_sub_name)

        // Clicks on the icon go through RxUtils.clickValidInTime with 2 as its time argument.
        RxUtils.getRxUtilsInstance().clickValidInTime(findViewById<ImageView>(R.id.become_vip_iv_to_wx), 2, object : RxUtils.ClickListener {
            override fun onNext() {
                AppPopUtils.showToWxServiceDialog(mContext)
            }
        })
        initRecyclerView()
        createNewData()
    }

    /**
     * The type 1 row is added at once, but the adapter gets the list only after a successful,
     * non-empty query; on an error or an empty result a toast is shown and the list stays empty.
     */
    private fun createNewData(){
        mDatas.add(BecomeVipBean(1, "升级VIP解锁全部聊天话术及20W+条话术免费搜索"))
        val query : BmobQuery<Good> = BmobQuery()
        // Sorting by "-id" is descending, so good[0] is the record with the highest id and becomes
        // the default mGood.
        query.order("-id")
        query.findObjects(object : FindListener<Good>(){
            override fun done(good: MutableList<Good>, e: BmobException?) {
                if (e == null){
                    if (good.isNotEmpty()){
                        mGood = good[0]
                        mDatas.add(BecomeVipBean(3, good))
                        mDatas.add(BecomeVipBean(4, "vip标识"))

                        // With six icons this adds six type 2 rows, the first pairing names[0] and
                        // subNames[0] with become_vip_icon_06.
                        for (i in imgResIds.indices) {
                            mDatas.add(BecomeVipBean(2, names[i], subNames[i], imgResIds[i]))
                        }
                        becomeVipAdapter.setNewInstance(mDatas)
                    }else{
                        BaseUtils.makeText("当前数据错误，请联系客服处理")
                    }
                }else{
                    BaseUtils.makeText(e.message)
                }
            }
        })

    }

    private fun initRecyclerView() {
        mBinding.becomeVipRv.layoutManager = LinearLayoutManager(this)
        mBinding.becomeVipRv.adapter = becomeVipAdapter

        becomeVipAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Only the type 3 row's pay buttons are handled; clicks on children of other rows
                // do nothing.
                val item = becomeVipAdapter.getItem(position) as BecomeVipBean?
                if (null != item && 3 == item.type){
                    if (view.id == R.id.item_become_vip_rl_btn_wx){
                        nextOrders(PAY_TYPE_WX, mGood)
                    }else if (view.id == R.id.item_become_vip_rl_btn_zfb){
                        nextOrders(PAY_TYPE_ZFB, mGood)
                    }
                }
            }
        })

        // The adapter reports the selected good here, so nextOrders charges the good picked last
        // rather than the default.
        becomeVipAdapter.setOnPayClickListener(object : BecomeVipAdapter.OnPayClickListener {
            override fun onPayClick(good: Good?) {
                mGood = good
            }
        })
    }

    /**
     * An empty orderId means there is no pending order, so no status query is made.
     */
    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(OrderStatus.orderId)) {
            val paramMap: MutableMap<String, Any> = ArrayMap()
            paramMap["order_id"] = OrderStatus.orderId
            PayUtils.getOrderStatus(this, paramMap)
        }


    }

    /**
     * Requires a logged-in user and a good with a non-empty pay_price before it builds the order
     * parameters and calls PayUtils.
     */
    private fun nextOrders(payType: Int, good: Good?){

        if (LibApplication.getInstance().user_2 == null){
            BaseUtils.makeText("请先登录账号")
            ArouterUtils.navigation(mContext, "/login/LoginActivity", LoginFragment.APP_LIANAI)
            return
        }

        if (good == null || TextUtils.isEmpty(good.pay_price)){
            BaseUtils.makeText("当前数据错误，请联系客服处理")
            return
        }

        val name = good.name
        val oId = OrderIdUtils.createOrderId()
        val money = good.pay_price.toDouble()
        var more = ""
        try {
            val gson = Gson()
            // more is the JSON of use_time_limit and the current user's objectId, URL-encoded as
            // UTF-8; if encoding throws, more stays an empty string.
            val orderMore = OrderMore(good.use_time_limit, BmobUser.getCurrentUser(MyUser::class.java).objectId)
            more = URLEncoder.encode(gson.toJson(orderMore), "UTF-8");
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        // A LinkedHashMap keeps the parameters in insertion order.
        val paramMap: MutableMap<String, Any> = LinkedHashMap()
        // Both branches send the same keys; only pay_type differs, "alipay" for Alipay and
        // "native" for WeChat.
        if (payType == PAY_TYPE_ZFB) {
            paramMap["name"] = name
            paramMap["pay_type"] = "alipay"
            paramMap["price"] = money
            paramMap["order_id"] = oId
            paramMap["notify_url"] = "http://203.0.113.10:8080/becomeVip"
            paramMap["more"] = more


            PayUtils.aliPay(this, paramMap)

        } else if (payType == PAY_TYPE_WX) {
            paramMap["name"] = name
            paramMap["pay_type"] = "native"
            paramMap["price"] = money
            paramMap["order_id"] = oId
            paramMap["notify_url"] = "http://203.0.113.10:8080/becomeVip"
            paramMap["more"] = more

            PayUtils.wxPay(this, paramMap)
        }

        // Any payType other than PAY_TYPE_ZFB logs the WeChat event.
        if (payType == PAY_TYPE_ZFB) {
            UmengUtils.onEvent(this, "pay_orders_alipay")
        } else {
            UmengUtils.onEvent(this, "pay_orders_wxpay")
        }


    }

    /**
     * Resets every OrderStatus field so that onResume no longer queries the finished order, posts
     * CustomEvent code 4, and finishes the activity when the dialog is dismissed.
     */
    fun onPaySuccessResult(des: String) {

        OrderStatus.orderId = ""
        OrderStatus.orderObjectId = ""
        OrderStatus.aoid = ""
        OrderStatus.orderPrice = 0.0
        OrderStatus.orderType = 0


        UmengUtils.onEvent(this, "pay_success_id")

        EventUtil.post(CustomEvent<Any>(4))

        AppPopUtils.showIKnownPop(this, "提示", des, View.OnClickListener {
            finish()
        }, false)

    }

    override fun getStatusBarColor(): Int {
        return 0
    }


    /**
     * Codes passed to nextOrders to choose the payment branch.
     */
    companion object{
        const val PAY_TYPE_ZFB = 0
        const val PAY_TYPE_WX = 1
    }


}
