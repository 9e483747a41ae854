/*
 * Shows a paged, pull-to-refresh list of Discuss records for the category and search word passed
 * in the launching Intent, fetched through LoveHealDetailsViewModel.getHomeData. A first-page
 * refresh and a next-page load both go through the view model, and the single observer on
 * dialogueListState decodes each record's JSON content into child beans, then replaces or appends
 * the adapter data. While one mode runs the other is switched off: refresh disables load-more and
 * load-more disables the swipe, and each is turned back on when its request succeeds. When
 * AppUtils.needPay() is true, a per-day search counter kept in preferences gates the query, and
 * when AppUtils.needAd() is true an interstitial ad is set up on the application object.
 */
package com.jaltania.lianai.mvp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.bmob.v3.BmobUser

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.example.library.CommonBase.mvvm.BaseTitleActivity
import com.example.library.CommonBase.utils.AppPopUtils
import com.example.library.CommonBase.utils.BaseUtils
import com.example.library.CommonBase.utils.PrefUtils
import com.example.library.CommonBase.utils.UmengUtils
import com.example.library.CommonBase.widget.RecycleViewDivider
import com.example.login.mvp.ui.fragment.LoginFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galmeto.commonres.widget.pop.PopCallback
import com.jaltania.admob.interfaceAd.IADListener
import com.jaltania.commonsdk.utils.ArouterUtils
import com.jaltania.lianai.BR
import com.jaltania.lianai.R
import com.jaltania.lianai.app.LianAiApplication
import com.example.library.CommonBase.mvvm.stateCallback.ListDataUiState
import com.jaltania.lianai.app.utils.AppUtils
import com.jaltania.lianai.databinding.ActivityLoveHealDetailsBinding
import com.jaltania.lianai.mvp.adapter.rv.LoveHealDetailsAdapter
import com.jaltania.lianai.mvp.model.entry.Discuss
import com.jaltania.lianai.mvp.viewmodels.LoveHealDetailsViewModel
import com.jaltania.lib_pay.activity.BecomeVipSwipeActivity
import com.jaltania.lib_share.util.ShareUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LoveHealDetailsSwipeActivity : BaseTitleActivity<ActivityLoveHealDetailsBinding, LoveHealDetailsViewModel>(
    R.layout.activity_love_heal_details,
    BR.view
), SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    /**
     * Stays 0 when the Intent has no "category" extra; searchWord becomes null when there is no
     * "searchWord" extra.
     */
    private var categoryId = 0
    private var searchWord: String? = ""
    private var adapter = LoveHealDetailsAdapter(R.layout.recycler_view_item_love_heal_det)
    private var title: String =""

    // 开始刷新并加载第一页数据
    private fun update() {
        // Load-more is turned off so reaching the list bottom cannot request a page while page one
        // is loading; the true argument makes the result come back with isRefresh set.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = true
        adapter.loadMoreModule.isEnableLoadMore = false
        mViewModel.getHomeData(searchWord, categoryId,true)
    }

    override fun initViewObservable() {
        mViewModel.dialogueListState.observe(this, Observer<ListDataUiState<Discuss>> {
            if (it.isSuccess) {
                // A TypeToken keeps the generic element type, which Gson needs to build a list of
                // DataBean rather than of untyped maps.
                val type = object : TypeToken<ArrayList<Discuss.DataBean?>?>() {}.type
                if (it.isRefresh) {
                    // An empty first page shows the hint and stops the spinner, but keeps the
                    // previous adapter data and leaves load-more disabled.
                    if (it.isEmpty) {
                        updateFail("未查询到话术，请尝试去除语气助词或无实际意义的信息！！！")
                        return@Observer
                    }
                    // Each record's content holds a JSON array; every decoded child is given its
                    // parent's objectId and stored as childrenList before the adapter sees it.
                    it.listData?.forEach { discuss ->
                        var list = Gson().fromJson<ArrayList<Discuss.DataBean>>(discuss.content, type)
                        list.forEach { bean ->
                            bean.objectId = discuss.objectId
                        }
                        discuss.childrenList = list
                    }
                    adapter.setNewInstance(it.listData)
                    if (findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!=null) {
                        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                        adapter.loadMoreModule.isEnableLoadMore = true
                    }
                } else {
                    if (it.isEmpty) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isEnabled = true
                    } else {
                        it.listData?.forEach { discuss ->
                            var list = Gson().fromJson<ArrayList<Discuss.DataBean>>(discuss.content, type)
                            list.forEach { bean ->
                                bean.objectId = discuss.objectId
                            }
                            discuss.childrenList = list
                        }
                        adapter.addData(it.listData!!)
                        adapter.notifyItemRangeChanged(
                            adapter.data.size-it.listData?.size!!-1,
                            it.listData?.size!!
                        )
                        // A page shorter than PAGE_NUMBER is taken as the last one, so paging
                        // ends; a full page leaves load-more open for another request.
                        if (it.listData?.size!! < LoveHealDetailsViewModel.PAGE_NUMBER) {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                        // Turns the swipe back on, since onLoadMore disabled it for the duration
                        // of the page request.
                        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isEnabled = true
                    }
                }
            } else { // 数据加载错误
                if (it.isRefresh) {
                    // Refresh errors only toast and stop the spinner; paging errors end load-more
                    // through loadMoreFail.
                    updateFail(it.errMessage)
                } else {
                    loadMoreFail("失败：${it.errMessage}")
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        initAd()
        // Must run before update, which reads searchWord and categoryId.
        initIntentData()
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(this)
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        findViewById<RecyclerView>(R.id.swipe_target).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.swipe_target).itemAnimator = DefaultItemAnimator()
        findViewById<RecyclerView>(R.id.swipe_target).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.swipe_target).addItemDecoration(
            RecycleViewDivider(
                mContext,
                DividerItemDecoration.VERTICAL
            )
        )
        initAdapter()
        if (!TextUtils.isEmpty(searchWord)) {
            // Double quotes are stripped only from the reported copy; the query uses searchWord
            // unchanged.
            UmengUtils.searchWords(mContext, searchWord!!.replace("\"",""))
        }
        // Without the pay gate the first page loads at once with no counting.
        if  (!AppUtils.needPay()){
            update()
        }else {
            // The daily limit is checked only for a non-empty search word, yet the counter below
            // is incremented for every opening on this path.
            if (!TextUtils.isEmpty(searchWord)) {
                //获取当前年月日,
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
                val scanDate = PrefUtils.getString(mContext, "scanDate", "")
                // First use: store today's date and zero both counters.
                if (scanDate.isEmpty()) {
                    val format = sdf.format(Date())
                    PrefUtils.putString(this, "scanDate", format)
                    PrefUtils.putInt(this, "scanNum", 0)
                    PrefUtils.putInt(this, "shareNumber", 0)
                } else {
                    val currentDate = PrefUtils.getString(mContext, "scanDate", "")
                    val format = sdf.format(Date())
                    //判断现在系统时间日期和sp里面的保存的日期是否相等
                    if (currentDate == format) {
                        val scanNum: Int = PrefUtils.getInt(mContext, "scanNum", 0)
                        // The counter is raised after each passed check, so opens with counts 0 to
                        // 4 go through and the sixth search of the day (count 5) is blocked.
                        if (scanNum > 4) {
                            AppPopUtils.showConfirmPop(
                                mContext,
                                "普通用户每日仅能查询五次，可以升级vip哦。\n注：每日次数用完后可以分享到QQ或微信群，分享成功则可增加一次搜索次数，分享增加上限为五次。",
                                "去分享",
                                getString(R.string.ok),
                                false,
                                false,
                                object : PopCallback {
                                    // The "去分享" button is wired as cancel: it opens sharing and
                                    // closes this screen; nothing here changes scanNum or
                                    // shareNumber.
                                    override fun onCancel() {
                                        ShareUtils.showShare(null, mContext)
                                        finish()
                                    }

                                    // A logged-in user goes to the VIP purchase screen; otherwise
                                    // a toast and the login route are shown, and this screen
                                    // closes in both cases.
                                    override fun onConfirm() {
                                        if (BmobUser.isLogin()) {
                                            startActivity(Intent(mContext, BecomeVipSwipeActivity::class.java))
                                            finish()
                                        } else {
                                            BaseUtils.makeText("请先登录账号")
                                            ArouterUtils.navigation(
                                                mContext,
                                                "/login/LoginActivity",
                                                LoginFragment.APP_LIANAI
                                            )
                                            finish()
                                        }
                                    }

                                })
                            // Returning here skips the increment and update, so no list is loaded
                            // behind the popup.
                            return
                        }
                    } else {
                        // A new day: store today's date and reset both counters.
                        PrefUtils.putString(mContext, "scanDate", format)
                        PrefUtils.putInt(mContext, "scanNum", 0)
                        PrefUtils.putInt(this, "shareNumber", 0)
                    }
                }
            }
            // The count goes up before the request, so failed or empty searches still use up a
            // daily search.
            val scanNum: Int = PrefUtils.getInt(mContext, "scanNum", 0)
            PrefUtils.putInt(mContext, "scanNum", scanNum+1)
            update()
        }
    }

    private fun initAd() {
        if(AppUtils.needAd()){
            // The ad is built for and bound to whatever activity getCurrentActivity returns at
            // this moment.
            val lastActivity = LianAiApplication.instance!!.getCurrentActivity()
            // Cleared here and set again only by onAdOpened, so it records whether this ad was
            // actually shown.
            LianAiApplication.instance!!.showInterstitialAd =false
            LianAiApplication.instance!!.interstitialAd = LianAiApplication.instance!!.getAdMob(lastActivity,lastActivity).getInterstitialAd()
            addInterAdListener(lastActivity)
        }
    }

    private fun addInterAdListener(lastActivity: Activity?) {
        // Only onAdOpened acts; the other callbacks are left empty.
        LianAiApplication.instance!!.interstitialAd!!.addInterstitialADListener(lastActivity,
            object : IADListener {
                override fun onNoAD() {}

                override fun onAdOpened() {
                    LianAiApplication.instance!!.showInterstitialAd =true
                }

                override fun onAdClicked() {}
                override fun onAdLoaded() {}
                override fun onAdClosed() {
                }
            })
    }

    private fun initAdapter() {
        findViewById<RecyclerView>(R.id.swipe_target).adapter = adapter
        // The inflated view replaces the list whenever the adapter holds no items.
        val inflate = View.inflate(mContext,R.layout.item_empty_view,null)
        val tvTitle: TextView = inflate.findViewById(R.id.tv_title)
        tvTitle.text = "当前数据为空"
        adapter.setEmptyView(inflate)
        adapter.loadMoreModule.setOnLoadMoreListener(this)
    }

    private fun initIntentData() {
        categoryId = this.intent.getIntExtra("category", 0)
        searchWord = this.intent.getStringExtra("searchWord")
        // A missing "title" extra throws here because of the non-null assertion.
        title = this.intent.getStringExtra("title")!!
    }

    override fun onRefresh() {
        this.update()
    }

    private fun loadMoreFail(msg: String) {
        BaseUtils.makeText(msg)
        // A failed page ends paging rather than offering a retry footer; a pull-to-refresh starts
        // over from page one.
        adapter.loadMoreModule.loadMoreEnd(false)
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isEnabled = true
    }

    private fun updateFail(msg: String?) {
        BaseUtils.makeText(msg)
        // Load-more stays disabled after a failed refresh until a later refresh succeeds.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
    }

    override fun onLoadMore() {
        // The swipe is disabled so a refresh cannot overlap this page request; false asks the view
        // model for the next page.
        mBinding.swipeRefresh.isEnabled = false
        mViewModel.getHomeData(searchWord, categoryId,false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the title bar text from the title field.
        setTitle(title)
    }

    /**
     * Only the left title-bar button is handled, closing the screen; other components do nothing.
     */
    override fun HandleTitleBarEvent(component: BaseTitleActivity.TitleBar?, v: View?) {
        when (component) {
            BaseTitleActivity.TitleBar.LEFT -> {
                finish()
            }
            else -> {}
        }
    }
}
