/*
 * Runs the profile tab. lazyData wires each menu row to its screen and then draws the logged-in or
 * logged-out layout through changeUserLoginView, chosen by whether LibApplication holds a user_2.
 * EventBus CustomEvent messages later redraw the same layout, with type 1 for logged in and type 2
 * for logged out. The logged-in layout takes its name from LibApplication's user_2 but its avatar
 * and VIP fields from BmobUser.getCurrentUser, so both must describe the same user. The order and
 * VIP rows appear only when a user is logged in and BaseUtils.havePay() is true.
 */
package com.jaltania.lianai.mvp.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import cn.bmob.v3.BmobUser
import com.example.library.CommonBase.base.LibApplication
import com.example.library.CommonBase.module.entry.MyUser
import com.example.library.CommonBase.module.entry.UserResponse
import com.example.library.CommonBase.msg.CustomEvent
import com.example.library.CommonBase.mvvm.BaseViewModel
import com.example.library.CommonBase.mvvm.DataBindingBaseLazyLoadFragment
import com.example.library.CommonBase.utils.BaseUtils
import com.example.library.CommonBase.utils.StringUtils
import com.example.login.mvp.ui.fragment.LoginFragment
import com.galmeto.commonres.util.ImageLoader
import com.jaltania.commonsdk.utils.ArouterUtils
import com.jaltania.lianai.R
import com.jaltania.lianai.app.utils.AppUtils
import com.jaltania.lianai.databinding.FragmentMineBinding
import com.jaltania.lianai.mvp.activity.CollectSwipeActivity
import com.jaltania.lianai.mvp.activity.FeedbackSwipeActivity
import com.jaltania.lianai.mvp.activity.InvitationPromotionSwipeActivity
import com.jaltania.lianai.mvp.activity.SettingCenterSwipeActivity
import com.jaltania.lianai.mvp.activity.WelfareCenterSwipeActivity
import com.jaltania.lib_pay.activity.BecomeVipSwipeActivity
import com.jaltania.lib_pay.activity.OrderSwipeActivity
import com.jaltania.lib_share.util.ShareUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : DataBindingBaseLazyLoadFragment<FragmentMineBinding, BaseViewModel>
    (R.layout.fragment_mine, 0) {

    /**
     * Switches every login-dependent view at once. It does nothing when there is no host activity
     * or the activity is finishing, because the require calls below need an attached fragment.
     */
    private fun changeUserLoginView(isLogin: Boolean) {
        if (activity != null && !requireActivity().isFinishing) {
            if (isLogin) {
                // Avatar and VIP data come from the Bmob SDK's current user, which is a separate
                // source from the user_2 used for the name.
                val bmobUser = BmobUser.getCurrentUser(MyUser::class.java)
                val ivFace = mBinding.llFace
                if (ivFace != null) {
                    // The face area opens login only while logged out, so its click listener is
                    // cleared here.
                    ivFace.setOnClickListener(null)
                    val llCollect = requireView().findViewById<RelativeLayout>(R.id.ll_collect)
                    if (llCollect != null) {
                        llCollect.visibility = View.VISIBLE
                    }
                    val cvTab = requireView().findViewById<CardView>(R.id.cv_tab)
                    if (cvTab != null) {
                        cvTab.visibility = View.VISIBLE
                    }
                    val tvName = requireView().findViewById<TextView>(R.id.tv_name)
                    if (tvName != null) {
                        tvName.text = LibApplication.getInstance().user_2.nickname
                    }
                    // tv_name was just set to the nickname; when the nickname is empty it is
                    // overwritten with the username.
                    if (!StringUtils.isEmpty(LibApplication.getInstance().user_2.nickname)) {
                        val tvNames = requireView().findViewById<TextView>(R.id.tv_name)
                        if (tvNames != null) {
                            tvNames.text = LibApplication.getInstance().user_2.nickname
                        }
                    } else {
                        val tvNames = requireView().findViewById<TextView>(R.id.tv_name)
                        if (tvNames != null) {
                            tvNames.text = LibApplication.getInstance().user_2.username
                        }
                    }
                    // An empty avatar URL leaves whatever image is already showing.
                    if (!TextUtils.isEmpty(bmobUser.headimgurl)) {
                        ImageLoader.loadAvatar(mBinding.ivFace, bmobUser.headimgurl)
                    }
                    // havePay acts as a global switch: when it is false, the order and VIP rows
                    // stay hidden even for a logged-in user.
                    if (BaseUtils.havePay()) {
                        val llOrderList = requireView().findViewById<RelativeLayout>(R.id.ll_order_list)
                        if (llOrderList != null) {
                            llOrderList.visibility = View.VISIBLE
                        }
                        val llBecomeVip = requireView().findViewById<RelativeLayout>(R.id.ll_become_vip)
                        if (llBecomeVip != null) {
                            llBecomeVip.visibility = View.VISIBLE
                        }
                        val llTab = requireView().findViewById<LinearLayout>(R.id.ll_tab_become_vip)
                        if (llTab != null) {
                            llTab.visibility = View.VISIBLE
                        }
                        val vipStatusTv = requireView().findViewById<TextView>(R.id.vip_status_tv)
                        if (vipStatusTv != null) {
                            vipStatusTv.text = ""
                        }
                        // vipdate null gives "未开通". An empty date with isVip false also gives
                        // "未开通". isVip true gives "已开通" whatever the date. A non-empty date with
                        // isVip false gives "已过期". So isVip decides between the last two, and the
                        // date only separates a missing date from a set one.
                        if (bmobUser.vipdate == null) {
                            vipStatusTv?.text = "未开通"
                        } else {
                            val date = bmobUser.vipdate.date
                            if (TextUtils.isEmpty(date) && !bmobUser.isVip) {
                                vipStatusTv?.text = "未开通"
                            } else if (bmobUser.isVip) {
                                vipStatusTv?.text = "已开通"
                            } else {
                                vipStatusTv?.text = "已过期"
                            }
                        }
                    } else {
                        val llOrderList = requireView().findViewById<RelativeLayout>(R.id.ll_order_list)
                        if (llOrderList != null) {
                            llOrderList.visibility = View.GONE
                        }
                        val llBecomeVip = requireView().findViewById<RelativeLayout>(R.id.ll_become_vip)
                        if (llBecomeVip != null) {
                            llBecomeVip.visibility = View.GONE
                        }
                        val llTab = requireView().findViewById<LinearLayout>(R.id.ll_tab_become_vip)
                        if (llTab != null) {
                            llTab.visibility = View.GONE
                        }
                    }
                }
            } else {
                // Logged out: the name shows the not_logged_in string, the avatar falls back to
                // head_pic, and the face area routes to "/login/LoginActivity" through
                // ArouterUtils, passing LoginFragment.APP_LIANAI.
                val tvName = requireView().findViewById<TextView>(R.id.tv_name)
                if (tvName != null) {
                    tvName.text = getString(R.string.not_logged_in)
                }
                ImageLoader.loadAvatar(mBinding.ivFace, ContextCompat.getDrawable(requireContext(), R.mipmap.head_pic))
                mBinding.llFace.setOnClickListener {
                    ArouterUtils.navigation(context,
                        "/login/LoginActivity",
                        LoginFragment.APP_LIANAI)
                }
                // The collect, order and become-VIP rows and the tab card are hidden, because they
                // only apply to a logged-in user.
                val llCollect = requireView().findViewById<RelativeLayout>(R.id.ll_collect)
                if (llCollect != null) {
                    llCollect.visibility = View.GONE
                }
                val llOrderList = requireView().findViewById<RelativeLayout>(R.id.ll_order_list)
                if (llOrderList != null) {
                    llOrderList.visibility = View.GONE
                }
                val llBecomeVip = requireView().findViewById<RelativeLayout>(R.id.ll_become_vip)
                if (llBecomeVip != null) {
                    llBecomeVip.visibility = View.GONE
                }
                val cvTab = requireView().findViewById<CardView>(R.id.cv_tab)
                if (cvTab != null) {
                    cvTab.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Called when the base class triggers lazy loading. Listeners go on every row up front,
     * including rows that start hidden, so changeUserLoginView can later show them without
     * rewiring.
     */
    override fun lazyData() {
        val setting = requireView().findViewById<RelativeLayout>(R.id.ll_setting)
        if (setting != null) {
            setting.setOnClickListener { v: View ->
                startActivity(Intent(context, SettingCenterSwipeActivity::class.java))
            }
        }
        val llOrderList = requireView().findViewById<RelativeLayout>(R.id.ll_order_list)
        if (llOrderList != null) {
            llOrderList.setOnClickListener { v: View ->
                startActivity(Intent(context, OrderSwipeActivity::class.java))
            }
        }
        val llCollect = requireView().findViewById<RelativeLayout>(R.id.ll_collect)
        if (llCollect != null) {
            llCollect.setOnClickListener { v: View ->
                startActivity(Intent(context, CollectSwipeActivity::class.java))
            }
        }
        val llFeedback = requireView().findViewById<RelativeLayout>(R.id.ll_feedback)
        if (llFeedback != null) {
            llFeedback.setOnClickListener { v: View? ->
                startActivity(Intent(context, FeedbackSwipeActivity::class.java))
            }
        }
        val llBecomeVip = requireView().findViewById<RelativeLayout>(R.id.ll_become_vip)
        if (llBecomeVip != null) {
            llBecomeVip.setOnClickListener { v: View? ->
                startActivity(Intent(context, BecomeVipSwipeActivity::class.java))
            }
        }
        val llTb = requireView().findViewById<LinearLayout>(R.id.ll_tab_become_vip)
        if (llTb != null) {
            llTb.setOnClickListener { v: View? ->
                startActivity(Intent(context, BecomeVipSwipeActivity::class.java))
            }
        }
        val llCheckUpdate = requireView().findViewById<RelativeLayout>(R.id.ll_check_update)
        if (llCheckUpdate != null) {
            llCheckUpdate.setOnClickListener { v: View? ->
                AppUtils.checkUpdate(activity as AppCompatActivity, true)
            }
        }
        val llShareApp = requireView().findViewById<RelativeLayout>(R.id.ll_share_app)
        if (llShareApp != null) {
            llShareApp.setOnClickListener { v: View? ->
                ShareUtils.showShare(null,
                    requireContext())
            }
        }
        val llRateUs = requireView().findViewById<RelativeLayout>(R.id.ll_rate_us)
        if (llRateUs != null) {
            llRateUs.setOnClickListener { v: View? -> BaseUtils.giveFavor(context) }
        }
        val llPromotion = requireView().findViewById<LinearLayout>(R.id.ll_tab_invitation)
        if (llPromotion != null) {
            llPromotion.setOnClickListener { v: View? ->
                startActivity(Intent(context, InvitationPromotionSwipeActivity::class.java))
            }
        }
        val llWelfareCenter = requireView().findViewById<LinearLayout>(R.id.ll_tab_welfare_center)
        if (llWelfareCenter != null) {
            llWelfareCenter.setOnClickListener { v: View? ->
                startActivity(Intent(context, WelfareCenterSwipeActivity::class.java))
            }
        }
        // Login state here depends only on LibApplication holding a non-null user_2, not on the
        // Bmob current user.
        if (LibApplication.getInstance() != null && LibApplication.getInstance().user_2 != null) {
            changeUserLoginView(true)
        } else {
            changeUserLoginView(false)
        }
    }

    /**
     * Opts into the base class's EventBus registration, which onMessageEvent needs in order to
     * receive login and logout events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    //事件监听的方法 一个参数 参数的类型就是EventBus发出过来的类型
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CustomEvent<UserResponse>) {
        // EventBus matches on the CustomEvent class and generics are erased. So any CustomEvent of
        // type 1 reaches this branch and must carry a UserResponse when event.t is read.
        // LoveLearningFragment receives type 1 events as well.
        when (event.type) {
            1 -> {
                // Shows the payload's nickname, or its username when the nickname is empty.
                if (!StringUtils.isEmpty(event.t.nickname)) {
                    val tvName = requireView().findViewById<TextView>(R.id.tv_name)
                    if (tvName != null) {
                        tvName.text = event.t.nickname
                    }
                } else {
                    val tvName = requireView().findViewById<TextView>(R.id.tv_name)
                    if (tvName != null) {
                        tvName.text = event.t.username
                    }
                }
                // changeUserLoginView(true) then rewrites tv_name from LibApplication's user_2, so
                // the final name comes from there. Only after that is the payload passed to
                // BaseUtils.changeSpUser.
                changeUserLoginView(true)
                BaseUtils.changeSpUser(activity, event.t, true)
            }
            // Type 2 switches to the logged-out layout without reading the payload.
            2 -> changeUserLoginView(false)
        }
    }
}
