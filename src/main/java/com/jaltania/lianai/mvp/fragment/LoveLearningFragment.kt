/*
 * Shows a paged list of LoveStages items from LoveLearningVM in a RecyclerView, and starts the
 * first request only when the lazy-load base class calls lazyData. Each result arrives through
 * loveStagesListState and goes to createNewData. For page 1 it replaces the list and adds a header
 * row and an upsell row; for later pages it appends. It then tells the adapter's load-more module
 * whether more pages remain. onLoadMore advances the view model's pageNo before fetching, a
 * LoadSir retry resets it to 1, and row taps go by item type to a detail screen or the VIP flow.
 */
package com.jaltania.lianai.mvp.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.example.library.CommonBase.msg.CustomEvent
import com.example.library.CommonBase.mvvm.DataBindingBaseLazyLoadFragment
import com.jaltania.lianai.BR
import com.jaltania.lianai.R
import com.example.library.CommonBase.mvvm.stateCallback.ListDataUiState
import com.jaltania.lianai.app.utils.AppUtils
import com.jaltania.lianai.databinding.ActivityLoveHealingBinding
import com.jaltania.lianai.mvp.activity.ExampleDetailSwipeActivity
import com.jaltania.lianai.mvp.adapter.rv.LoveLearningAdapter
import com.jaltania.lianai.mvp.model.entry.LoveStages
import com.jaltania.lianai.viewmodel.LoveLearningVM
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoveLearningFragment :
    DataBindingBaseLazyLoadFragment<ActivityLoveHealingBinding, LoveLearningVM>(R.layout.activity_love_healing,
        BR.viewmodel), OnLoadMoreListener {

    /**
     * The RecyclerView is the LoadSir target, and onLoadSirReload is its retry path.
     */
    override fun getLoadSirTarget(): Any? {
        return mBinding.loveHealingRv
    }

    override fun onLoadSirReload() {
        mViewModel.showPageLoading()
        // Resetting pageNo makes createNewData treat the retry result as a fresh first page, so it
        // replaces the adapter's data instead of appending to it.
        mViewModel.pageNo = 1
        mViewModel.netLearningData()
    }

    /**
     * One adapter serves the fragment's whole lifetime: it is created empty, attached in
     * initListener and filled by createNewData.
     */
    private var loadMoreAdapter: LoveLearningAdapter = LoveLearningAdapter(null)

    private fun initListener() {
        mBinding.loveHealingRv?.apply {
            layoutManager = LinearLayoutManager(this@LoveLearningFragment.context)
        }
        loadMoreAdapter.setOnItemClickListener { adapter, view, position ->
            val loveStages = loadMoreAdapter.getItem(position)
            loveStages?.apply {
                // Type 2 opens the detail screen, subject to the position check. Type 3, the row
                // createNewData inserts, always opens the VIP flow. Other types, such as the type
                // 0 header, ignore taps. The position counts the inserted header and upsell rows
                // too.
                when (type) {
                    2 -> {
                        // The first items are free; later ones require VIP when payment is enabled
                        if (position > 8) {
                            if (AppUtils.needPay()) {
                                AppUtils.becomeVip(requireContext())
                            } else {
                                ExampleDetailSwipeActivity.startActivity(context,
                                    loveStages.post_title,
                                    loveStages.id)
                            }
                        } else {
                            ExampleDetailSwipeActivity.startActivity(context,
                                loveStages.post_title,
                                loveStages.id)
                        }
                    }
                    3 -> {
                        AppUtils.becomeVip(requireContext())
                    }
                }
            }
        }
        loadMoreAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mBinding.loveHealingRv.adapter = loadMoreAdapter
    }

    override fun initViewObservable() {
        mViewModel.loveStagesListState.observe(this, object : Observer<ListDataUiState<LoveStages>> {
            override fun onChanged(it: ListDataUiState<LoveStages>) {
                // listData must be non-null here, and createNewData changes this same list in
                // place when it inserts rows.
                createNewData(it.listData!!)
            }
        })
    }

    private fun createNewData(exampListsBeans: MutableList<LoveStages>) {
        val loveStages: LoveStages?
        val endNum: Int
        val loveStages1: LoveStages?
        val title = "title_img"
        if (mViewModel.pageNo == 1) {
            // First page gets a header item and an upsell item inserted
            loveStages = LoveStages(0, title)
            exampListsBeans.add(0, loveStages)
            loveStages1 = LoveStages(3, "实战学习")
            // After the fifth fetched item, or last when the first page is shorter
            exampListsBeans.add(minOf(6, exampListsBeans.size), loveStages1)
            loadMoreAdapter.setNewData(exampListsBeans)
            // 17 is a full first page after the two inserts: for example, 15 fetched items plus
            // the header and upsell rows.
            endNum = 17
        } else {
            loadMoreAdapter.addData(exampListsBeans)
            endNum = LoveLearningVM.PAGE_NUMBER
        }
        // A size equal to endNum counts as a full page, so more may follow. Any other size calls
        // loadMoreEnd(false), which stops further onLoadMore calls.
        if (exampListsBeans.size == endNum) {
            loadMoreAdapter.loadMoreModule.loadMoreComplete()
        } else {
            loadMoreAdapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    override fun lazyData() {
        // The adapter is attached before the first request, so the first result has somewhere to
        // land.
        initListener()
        mViewModel.netLearningData()
    }

    override fun onLoadMore() {
        // pageNo is raised before the request, so createNewData sees a value other than 1 and
        // appends.
        mViewModel.pageNo++
        mViewModel.netLearningData()
    }

    /**
     * Opts into the base class's EventBus registration, which onMessageEvent needs in order to
     * receive events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CustomEvent<Any>) {
        when (event.type) {
            // Types 1 and 4 rebind every row and return to the top; the payload is not read.
            1,
            4 -> {
                mBinding.loveHealingRv?.apply {
                    adapter?.notifyDataSetChanged()
                    scrollToPosition(0)
                }
            }
        }
    }
}
