/*
 * Loads pages of Discuss records from Bmob and publishes each result as a ListDataUiState for the
 * UI to observe. getHomeData builds a query from the shared pageNo counter and filters by search
 * word or category. On success the callback advances pageNo and posts a success state; on failure
 * it posts an error state with an empty list.
 */
package com.jaltania.lianai.mvp.viewmodels

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import com.example.library.CommonBase.mvvm.BaseViewModel
import com.example.library.CommonBase.mvvm.stateCallback.ListDataUiState
import com.jaltania.lianai.mvp.model.entry.Discuss

class LoveHealDetailsViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Zero-based page counter that starts unset. pageNo.value!! in getHomeData throws unless a
     * refresh call has first set it to 0.
     */
    var pageNo = MutableLiveData<Int>()
    var dialogueListState = MutableLiveData<ListDataUiState<Discuss>>()

    /**
     * 当管理UI的组件(如一个 Activity 或 Fragment 碎片)进入 RESUMED 状态时调用。
     *
     * @param owner 生命周期持有者.
     */
    override fun onResume(owner: LifecycleOwner) {

    }

    /**
     * 获取分页数据
     *
     */
    fun getHomeData(searchWord: String?, categoryId: Int, isRefresh: Boolean) {
        //如果是刷新必须重置页码
        if (isRefresh) {
            // setValue must run on the main thread, so getHomeData must be called from there.
            pageNo.value = 0
        }
        val bql = BmobQuery<Discuss>()
        bql.setLimit(PAGE_NUMBER) //每页显示的数据量
        // Example: with pageNo 2 and PAGE_NUMBER 10, the query skips 20 rows and returns rows 21
        // to 30, newest id first.
        bql.setSkip(PAGE_NUMBER * pageNo.value!!) //跳过前pageNo页
        bql.order("-id") //排序
        //模糊查询
        if (TextUtils.isEmpty(searchWord)) {
            // With no search word and categoryId 0, the method returns without querying or
            // posting, so observers receive no state at all.
            if (categoryId == 0) return
            bql.addWhereEqualTo("categoryId", categoryId)
        } else {
            //查询content字段含有searchWord字符串的Discuss表数据;
            bql.addWhereContains("content", searchWord)
        }
        //查询数据
        bql.findObjects<Discuss>(object : FindListener<Discuss>() {
            override fun done(discuss: MutableList<Discuss>?, err: BmobException?) {
                // pageNo advances only on success, so a failed load is retried with the same skip.
                // hasMore is true only for a full page: 10 results means more may exist, while 7
                // means this was the last page.
                if (err == null) {
                    //成功
                    pageNo.value = pageNo.value!! + 1
                    //这里发送请求状态，因为涉及到页面变化，根据状态来显示不同的页面，比如成功或者失败或者空页面
                    //isSuccess 是请求是否成功，isRefresh 是否是刷新状态（只有下拉刷新才需要知道从而关闭刷新，不是刷新就是加载更多），
                    //isEmpty 是请求成功后的数据是否为空
                    val state = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = discuss == null || discuss.isEmpty(),
                        hasMore = discuss != null && discuss.size == PAGE_NUMBER,
                        listData = discuss
                    )
                    dialogueListState.postValue(state)
                } else {
                    //失败
                    val emptyData: MutableList<Discuss> = ArrayList()
                    val state = ListDataUiState(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        errMessage = "失败：" + err.message + "," + err.errorCode,
                        listData = emptyData
                    )
                    dialogueListState.postValue(state)
                }
            }
        })
    }
    companion object {
        /**
         * Page size, used as the query limit, for the skip offset and for the hasMore check.
         */
        const val PAGE_NUMBER = 10
    }
}
