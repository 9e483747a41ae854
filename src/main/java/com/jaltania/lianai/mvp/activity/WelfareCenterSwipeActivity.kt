/*
 * Shows the logged-in user's points balance and the point value of each task, lets the user earn
 * points by a daily sign-in or a rewarded video, and lets them spend points on 1, 3 or 7 days of
 * VIP. initData first fills categoryMap from the CreditCategory query, then calls updateIntegral,
 * which finds or creates the user's Invitation record, keeps its objectId in inviObjectId and sets
 * up the exchange buttons from the balance. Earning and spending both apply a server-side
 * increment to that record by inviObjectId, so both need updateIntegral to have set it first.
 * Daily limits are kept only in local preferences as a date string plus a counter, and a paid
 * exchange ends in addVipDay, which moves the user's VIP date.
 */
package com.jaltania.lianai.mvp.activity

import android.graphics.Color
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.bmob.v3.BmobQuery
import cn.bmob.v3.BmobUser
import cn.bmob.v3.datatype.BmobDate
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import cn.bmob.v3.listener.SaveListener
import cn.bmob.v3.listener.UpdateListener

import com.example.library.CommonBase.activity.BaseSwipeActivity
import com.example.library.CommonBase.module.entry.MyUser
import com.example.library.CommonBase.mvp.IPresenter
import com.example.library.CommonBase.utils.AppPopUtils
import com.example.library.CommonBase.utils.BaseUtils
import com.example.library.CommonBase.utils.DialogThirdUtils
import com.example.library.CommonBase.utils.PrefUtils
import com.example.library.CommonBase.utils.RxUtils
import com.example.library.CommonBase.utils.TimeUtils
import com.example.library.CommonBase.utils.UmengUtils
import com.example.login.mvp.entry.Invitation
import com.example.login.mvp.event.UpdateLoginEvent
import com.galmeto.commonres.widget.pop.PopCallback
import com.jaltania.admob.interfaceAd.IRewardVideoADListener
import com.jaltania.lianai.R
import com.jaltania.lianai.app.LianAiApplication
import com.jaltania.lib_pay.model.entry.CreditCategory

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.activity_welfare_center.*

import org.greenrobot.eventbus.EventBus

/**
 * Activity for the points screen; all state lives in the three fields below and the views of
 * activity_welfare_center.
 */
class WelfareCenterSwipeActivity<P : IPresenter> : BaseSwipeActivity<P>() {

    /**
     * Maps a category key to its points value, filled from the server query in initData. Later
     * lookups use !!, so a category that was not returned throws a NullPointerException when its
     * button is tapped; a duplicate key keeps the value of the last row read.
     */
    var categoryMap = HashMap<String, Int>()
    /**
     * objectId of the logged-in user, set in initData; updateIntegral matches the points record on
     * it.
     */
    var uid = ""
    /**
     * objectId of the user's points record; empty until updateIntegral finds or saves it, and
     * every increment update targets it.
     */
    var inviObjectId = ""

    /**
     * These keys must equal the category field of the server rows, since they are both the when
     * branches and the categoryMap keys.
     */
    companion object {
        val AD_VIDEO = "advertisingVideo"//观看广告
        val SIGN = "sign"//签到
        val INVITATION = "invitation"//邀请用户
        val VIP_1 = "1vip"//会员
        val VIP_3 = "3vip"//会员
        val VIP_7 = "7vip"//会员
    }

    /**
     * Nothing is set up when no user is logged in. Otherwise three setups run in order: the rules
     * query, which is async, then the ad task button and the sign-in button, which read
     * preferences at once while the query is still pending.
     */
    override fun initData(savedInstanceState: Bundle?) {
        createToolBar("福利中心")
        if (BmobUser.isLogin()) {
            uid = BmobUser.getCurrentUser(MyUser::class.java).objectId
            // Placeholder until updateIntegral writes the real balance. Both reward handlers parse
            // this text back into an Int, so it must stay as the prefix followed by a plain
            // integer.
            tv_integral.text = "积分：0"
            //获取积分规则信息
            val query = BmobQuery<CreditCategory>()
            //设置总数
            query.setLimit(50)
            query.findObjects(object : FindListener<CreditCategory>() {

                override fun done(list: MutableList<CreditCategory>?, e: BmobException?) {
                    // On success the content container is shown; on error it is hidden and a toast
                    // is shown instead.
                    if (e == null) {
                        all_view.visibility = View.VISIBLE
                        if (list != null) {
                            list.forEach {
                                // Every row is stored, including categories with no branch below,
                                // so later code can look up any returned key.
                                categoryMap[it.category] = it.integral
                                when (it.category) {
                                    SIGN -> {
                                        tv_sign.text = "+${it.integral}"
                                    }
                                    INVITATION -> {
                                        tv_invitation.text = "+${it.integral}"
                                        tv_invitation_detail.text = "每成功邀请一个用户即可获得${it.integral}积分"
                                    }
                                    AD_VIDEO -> {
                                        tv_advertising.text = "+${it.integral}"
                                    }
                                    VIP_1 -> {
                                        tv_1vip.text = "消耗${it.integral}积分"
                                    }
                                    VIP_3 -> {
                                        tv_3vip.text = "消耗${it.integral}积分"
                                    }
                                    VIP_7 -> {
                                        tv_7vip.text = "消耗${it.integral}积分"
                                    }
                                }
                            }
                            // Called only after the map is filled, because updateIntegral compares
                            // the balance with the VIP_1, VIP_3 and VIP_7 costs. When the list is
                            // null this is skipped and the label stays at 0.
                            updateIntegral()
                        }
                    } else {
                        all_view.visibility = View.GONE
                        BaseUtils.makeText("网络请求失败，请重试")
                    }
                }
            })

            //广告累计任务
            val df    = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
            // A day-resolution string; plain string equality with the stored date decides whether
            // today's task is already done.
            val today = df.format(Date())
            // The task is open when no date is stored, the counter is 0, or the stored date is not
            // today. The counter is never reset, so after the first success only the date decides:
            // a stored date equal to today means done, any other day means open.
            if ("" == PrefUtils.getString(mContext, "adVideoDate", "") || PrefUtils.getInt(mContext, "adVideoNum", 0) == 0 ||
                PrefUtils.getString(mContext, "adVideoDate", "") != today) {
                btn_advertising.text = "去完成"
                btn_advertising.setTextColor(Color.parseColor("#FFD234"))
                btn_advertising.background = getDrawable(R.drawable.shape_border_yellow_20)
                RxUtils.getRxUtilsInstance()
                    .clickValidInTime(btn_advertising, 2, object : RxUtils.ClickListener {
                        override fun onNext() {
                            // The reward video and its listener are fetched and registered on each
                            // valid click, not once for the screen.
                            val rewardVideoAd = LianAiApplication.instance!!.getAdMob(mContext, this@WelfareCenterSwipeActivity).rewardVideoAd
                            rewardVideoAd.addRewardVideoADListener(this@WelfareCenterSwipeActivity, object : IRewardVideoADListener {
                                override fun onADLoad() {
                                    // The ad is shown as soon as it loads, and the open is logged
                                    // for analytics.
                                    rewardVideoAd.show()
                                    UmengUtils.onEvent(mContext, "open_ad_video")
                                }

                                override fun onVideoComplete() {}

                                override fun onError() {}

                                override fun onADClick() {}

                                // Credits the AD_VIDEO value to the points record. The new total
                                // is not read back from the server; the label is updated locally
                                // by parsing it and adding inte, e.g. a label showing 120 with
                                // inte 10 becomes 130.
                                override fun onReward() {
                                    UmengUtils.onEvent(mContext, "success_ad_video")
                                    val inte = categoryMap[AD_VIDEO]!!
                                    val invitation = Invitation()
                                    //自增操作
                                    invitation.increment("integral", inte)
                                    invitation.update(inviObjectId, object : UpdateListener() {
                                        override fun done(ee: BmobException?) {
                                            if (ee == null) {
                                                // Preferences are written only after the server
                                                // confirms, so a failed update leaves the task open
                                                // for another try today.
                                                PrefUtils.putString(mContext, "adVideoDate", today)
                                                PrefUtils.putInt(mContext, "adVideoNum", PrefUtils.getInt(mContext, "adVideoNum", 0) + 1)
                                                BaseUtils.makeText("积分新增成功")
                                                tv_integral.text = "积分：" + (tv_integral.text.toString()
                                                    .trim()
                                                    .replace("积分：", "")
                                                    .toInt() + inte)
                                                btn_advertising.text = "已完成"
                                                btn_advertising.setTextColor(Color.parseColor("#FFFFFF"))
                                                btn_advertising.background = getDrawable(R.drawable.shape_corners_yellow_20)
                                                // The button gets a plain listener that only shows a
                                                // notice that today's task is finished.
                                                btn_advertising.setOnClickListener {
                                                    BaseUtils.makeText("今日激励广告任务已完成")
                                                }
                                            } else {
                                                BaseUtils.makeText("积分新增失败，请重试")
                                            }
                                        }
                                    })
                                }

                                override fun onADClose() {}
                            })
                        }
                    })
            } else {
                // Already done today: the same finished look is applied and no ad code is
                // attached.
                btn_advertising.text = "已完成"
                btn_advertising.setTextColor(Color.parseColor("#FFFFFF"))
                btn_advertising.background = getDrawable(R.drawable.shape_corners_yellow_20)
                btn_advertising.setOnClickListener {
                    BaseUtils.makeText("今日激励视频任务已完成")
                }
            }
            // Only opens the invitation screen; no points are granted here.
            btn_invitation.setOnClickListener {
                startActivity(Intent(mContext, InvitationPromotionSwipeActivity::class.java))
            }
            //签到任务
            val signToday = df.format(Date())
            if ("" == PrefUtils.getString(mContext, "signDate", "") || PrefUtils.getInt(mContext, "signNum", 0) == 0 ||
                PrefUtils.getString(mContext, "signDate", "") != signToday) {
                btn_sign.text = "去签到"
                btn_sign.setTextColor(Color.parseColor("#FFD234"))
                btn_sign.background = getDrawable(R.drawable.shape_border_yellow_20)
                RxUtils.getRxUtilsInstance()
                    .clickValidInTime(btn_sign, 2, object : RxUtils.ClickListener {
                        override fun onNext() {
                            // The wait dialog is dismissed first thing in the callback, on success
                            // and on error alike.
                            val dialog = DialogThirdUtils.showWaitDialog(mContext, true)
                            // Throws if SIGN was not among the returned categories.
                            val inte   = categoryMap.get(SIGN)!!
                            val invitation = Invitation()
                            //自增操作
                            invitation.increment("integral", inte)
                            invitation.update(inviObjectId, object : UpdateListener() {
                                override fun done(ee: BmobException?) {
                                    dialog.dismiss()
                                    if (ee == null) {
                                        // As with the ad task, the date and counter are stored
                                        // only after the server accepts the increment.
                                        PrefUtils.putString(mContext, "signDate", signToday)
                                        PrefUtils.putInt(mContext, "signNum", PrefUtils.getInt(mContext, "signNum", 0) + 1)
                                        BaseUtils.makeText("积分新增成功")
                                        tv_integral.text = "积分：" + (tv_integral.text.toString().trim()
                                            .replace("积分：", "").toInt() + inte)
                                        btn_sign.text = "已签到"
                                        btn_sign.setTextColor(Color.parseColor("#FFFFFF"))
                                        btn_sign.background = getDrawable(R.drawable.shape_corners_yellow_20)
                                        btn_sign.setOnClickListener {
                                            BaseUtils.makeText("今日签到任务已完成")
                                        }
                                    } else {
                                        BaseUtils.makeText("积分新增失败，请重试")
                                    }
                                }
                            })
                        }
                    })
            } else {
                btn_sign.text = "已签到"
                btn_sign.setTextColor(Color.parseColor("#FFFFFF"))
                btn_sign.background = getDrawable(R.drawable.shape_corners_yellow_20)
                btn_sign.setOnClickListener {
                    BaseUtils.makeText("今日签到任务已完成")
                }
            }
        }
    }


    /**
     * 更新并获取积分
     */
    fun updateIntegral() {
        // Looks up the user's points record by uid. The result sets the balance label and decides
        // which VIP buttons can exchange. It runs again after each exchange, so label and buttons
        // follow the server balance.
        val query = BmobQuery<Invitation>()
        query.addWhereEqualTo("uid", uid)
        query.findObjects(object : FindListener<Invitation>() {

            override fun done(`object`: MutableList<Invitation>?, e: BmobException?) {
                if (e == null) {
                    if (`object` != null && !`object`.isEmpty()) {
                        // Only the first matching record is used if more than one has this uid.
                        inviObjectId = `object`[0].objectId
                        tv_integral.text = "积分：" + `object`[0].integral
                        // Each button compares the balance with its own cost, e.g. a balance of 50
                        // with costs of 30 and 80 makes the 1-day button exchangeable while the
                        // 3-day button shows that points are insufficient.
                        if (`object`[0].integral >= categoryMap.get(VIP_1)!!) {
                            btn_1vip.text = "立即兑换"
                            btn_1vip.setOnClickListener {
                                // One exchange at a time: the next tap waits for the refreshed points.
                                listOf(btn_1vip, btn_3vip, btn_7vip).forEach { it.setOnClickListener(null) }
                                val invitation = Invitation()
                                //自增操作
                                invitation.increment("integral", -categoryMap[VIP_1]!!)
                                invitation.update(inviObjectId, object : UpdateListener() {

                                    override fun done(e: BmobException?) {
                                        if (e == null) {
                                            // On success the balance is refreshed and VIP is
                                            // granted as two independent async calls. Points are
                                            // already gone if granting fails, which is why
                                            // addVipDay offers its own retry. On error the refresh
                                            // also runs, which rebinds the listeners cleared at
                                            // tap time.
                                            updateIntegral()
                                            addVipDay(1)
                                        } else {
                                            BaseUtils.makeText("会员兑换失败")
                                            updateIntegral()
                                        }
                                    }
                                })
                            }
                        } else {
                            btn_1vip.text = "积分不足"
                            btn_1vip.setOnClickListener {
                                BaseUtils.makeText("积分不足，无法兑换")
                            }
                        }
                        // Same flow as the 1-day button, using the VIP_3 cost and 3 days.
                        if (`object`[0].integral >= categoryMap.get(VIP_3)!!) {
                            btn_3vip.text = "立即兑换"
                            btn_3vip.setOnClickListener {
                                // One exchange at a time: the next tap waits for the refreshed points.
                                listOf(btn_1vip, btn_3vip, btn_7vip).forEach { it.setOnClickListener(null) }
                                val invitation = Invitation()
                                //自增操作
                                invitation.increment("integral", -categoryMap.get(VIP_3)!!)
                                invitation.update(inviObjectId, object : UpdateListener() {

                                    override fun done(e: BmobException?) {
                                        if (e == null) {
                                            updateIntegral()
                                            addVipDay(3)
                                        } else {
                                            BaseUtils.makeText("会员兑换失败")
                                            updateIntegral()
                                        }
                                    }
                                })
                            }
                        } else {
                            btn_3vip.text = "积分不足"
                            btn_3vip.setOnClickListener {
                                BaseUtils.makeText("积分不足，无法兑换")
                            }
                        }
                        // Same flow as the 1-day button, using the VIP_7 cost and 7 days.
                        if (`object`[0].integral >= categoryMap.get(VIP_7)!!) {
                            btn_7vip.text = "立即兑换"
                            btn_7vip.setOnClickListener {
                                // One exchange at a time: the next tap waits for the refreshed points.
                                listOf(btn_1vip, btn_3vip, btn_7vip).forEach { it.setOnClickListener(null) }
                                val invitation = Invitation()
                                //自增操作
                                invitation.increment("integral", -categoryMap.get(VIP_7)!!)
                                invitation.update(inviObjectId, object : UpdateListener() {

                                    override fun done(e: BmobException?) {
                                        if (e == null) {
                                            updateIntegral()
                                            addVipDay(7)
                                        } else {
                                            BaseUtils.makeText("会员兑换失败")
                                            updateIntegral()
                                        }
                                    }
                                })
                            }
                        } else {
                            btn_7vip.text = "积分不足"
                            btn_7vip.setOnClickListener {
                                BaseUtils.makeText("积分不足，无法兑换")
                            }
                        }

                    } else {
                        // No record for this uid yet: one is created with 0 points. In this path
                        // only inviObjectId is set; the VIP buttons are not wired until
                        // updateIntegral runs again.
                        val invitation = Invitation()
                        invitation.setUid(uid)
                        invitation.setIntegral(0)
                        invitation.save(object : SaveListener<String>() {

                            override fun done(objectId: String?, e: BmobException?) {
                                // Success is judged by a non-empty objectId, not by the exception.
                                if (!TextUtils.isEmpty(objectId)) {
                                    inviObjectId = objectId!!
                                } else {
                                    AppPopUtils.showConfirmWithTitlePop(
                                        mContext,
                                        "失败",
                                        "获取积分信息失败，是否重试",
                                        getString(R.string.cancel),
                                        getString(R.string.ok),
                                        false,
                                        false,
                                        object : PopCallback {
                                            override fun onConfirm() {
                                                // Retry runs the whole lookup again, so a record
                                                // saved in the meantime is found rather than
                                                // duplicated.
                                                updateIntegral()
                                            }

                                            override fun onCancel() {
                                            }
                                        })

                                }
                            }
                        })
                    }
                } else {
                    // A failed lookup hides the whole content, as a failed rules query does.
                    all_view.visibility = View.GONE
                    BaseUtils.makeText("网络请求失败，请重试")
                }
            }
        })
    }

    /**
     * Marks the current user as VIP and sets a new expiry through TimeUtils.subDayToDate, passing
     * dayNumber and a base date. On success a notice is shown and UpdateLoginEvent is posted; on
     * failure a popup offers a retry.
     */
    fun addVipDay(dayNumber: Int) {
        val user = BmobUser.getCurrentUser(MyUser::class.java)
        user.isVip = true
        // A null vipdate or an empty date string counts as no membership, so today is used as the
        // base.
        if (null != user.vipdate && !TextUtils.isEmpty(user.vipdate.date)) {
            // 会员已过期则从今天起算，否则在原到期日上累加
            if (TimeUtils.getDate(user.vipdate.date).before(Date())) {
                user.vipdate = BmobDate(TimeUtils.subDayToDate(Date(), dayNumber))
            } else {
                user.vipdate = BmobDate(TimeUtils.subDayToDate(user.vipdate.date, dayNumber))
            }
        } else {
            user.vipdate = BmobDate(TimeUtils.subDayToDate(Date(), dayNumber))
        }
        // Saves the changed user fields to the server. A retry from the popup calls this method
        // again with the same dayNumber and does not touch the points, which were already
        // deducted.
        user.update(object : UpdateListener() {
            override fun done(e: BmobException?) {
                if (e == null) {
                    BaseUtils.makeText("会员兑换成功")
                    // Posted only on success, so EventBus subscribers to this event can refresh
                    // their view of the user.
                    EventBus.getDefault().post(UpdateLoginEvent())
                } else {
                    AppPopUtils.showConfirmWithTitlePop(
                        mContext,
                        "失败",
                        "积分扣除成功，但会员兑换失败，是否重试",
                        getString(R.string.cancel),
                        getString(R.string.ok),
                        false,
                        false,
                        object : PopCallback {
                            override fun onConfirm() {
                                addVipDay(dayNumber)
                            }

                            override fun onCancel() {
                            }
                        })
                }
            }

        })
    }

    /**
     * Returns the layout resource id for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_welfare_center
    }
}
