/*
 * A paged list of LoveHealing items headed by two fixed rows. lazyData wires the adapter and asks
 * LoveLearningVM for the current page. Each emission of healingListState goes through
 * createNewData, which replaces the data on page 1, after inserting the two header rows, and
 * appends it otherwise. onLoadMore advances pageNo before fetching, and the LoadSir reload path
 * resets it to 1.
 */
package com.jaltania.lianai.mvp.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.example.library.CommonBase.mvvm.DataBindingBaseLazyLoadFragment
import com.jaltania.lianai.BR
import com.jaltania.lianai.R
import com.example.library.CommonBase.mvvm.stateCallback.ListDataUiState
import com.jaltania.lianai.databinding.ActivityLoveHealingBinding
import com.jaltania.lianai.mvp.activity.LoveUpDownPhotoSwipeActivity
import com.jaltania.lianai.mvp.adapter.rv.LoveHealingAdapter
import com.jaltania.lianai.mvp.model.entry.LoveHealing
import com.jaltania.lianai.viewmodel.LoveLearningVM

import androidx.lifecycle.Observer

class LoveHealingFragment : DataBindingBaseLazyLoadFragment<ActivityLoveHealingBinding, LoveLearningVM>(R.layout.activity_love_healing, BR.viewmodel),
    OnLoadMoreListener {

    override fun getLoadSirTarget(): Any = mBinding.loveHealingRv

    /**
     * Resetting pageNo to 1 sends the reloaded result through the replace branch of createNewData.
     */
    override fun onLoadSirReload() {
        mViewModel.showPageLoading()
        mViewModel.pageNo = 1
        mViewModel.netHealingData()
    }


    private var loadMoreAdapter: LoveHealingAdapter = LoveHealingAdapter(null)

    private fun initListener() {
        mBinding.loveHealingRv.layoutManager = LinearLayoutManager(context)
        // Positions 0 and 1 are the inserted header rows, so only later rows open the photo
        // activity, with the index shifted by two: a tap at position 5 opens index 3.
        loadMoreAdapter.setOnItemClickListener { _, _, position ->
            if (position > 1) {
                LoveUpDownPhotoSwipeActivity.startLoveUpDownPhotoActivity(context, position - 2)
            }
        }
        loadMoreAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mBinding.loveHealingRv.adapter = loadMoreAdapter
    }

    override fun initViewObservable() {
        mViewModel.healingListState.observe(this, Observer<ListDataUiState<LoveHealing>> {

            // listData is asserted non-null, so a null list throws here.
            createNewData(it.listData!!)

        })
    }

    private fun createNewData(exampListsBeans: MutableList<LoveHealing>) {
        // On page 1 the batch is compared against 17 because it now also holds the two header
        // rows; later pages are compared against PAGE_NUMBER.
        var size = LoveLearningVM.PAGE_NUMBER
        if (mViewModel.pageNo == 1) {
            exampListsBeans.add(0, LoveHealing(0, "title_img"))
            exampListsBeans.add(1, LoveHealing(1, "实战情话 "))
            loadMoreAdapter.setNewData(exampListsBeans)
            size = 17
        } else {
            loadMoreAdapter.addData(exampListsBeans)

        }
        // A batch of exactly the expected size lets paging continue; any other size ends
        // load-more.
        if (exampListsBeans.size == size) {
            loadMoreAdapter.loadMoreModule.loadMoreComplete()
        } else {
            loadMoreAdapter.loadMoreModule.loadMoreEnd(false)
        }
    }


    override fun lazyData() {
        initListener()
        mViewModel.netHealingData()
    }

    override fun onLoadMore() {
        // pageNo is raised before the request, so the next emission counts as a later page and is
        // appended.
        mViewModel.pageNo += 1
        mViewModel.netHealingData()
    }


}
