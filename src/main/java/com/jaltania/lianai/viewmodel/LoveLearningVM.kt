/*
 * Loads two paged lists from Bmob and publishes each one as a ListDataUiState through its own
 * LiveData. netLearningData fetches LoveStages rows with category_id 5, and netHealingData fetches
 * LoveHealing rows whose isShow is true. Both use pageNo and PAGE_NUMBER to compute the skip.
 * Neither method changes pageNo, so the caller sets it before calling. On success each row is
 * rebuilt into a fresh entity and showSuccess is called; on failure an empty list with the error
 * text is posted and a toast shows the message.
 */
package com.jaltania.lianai.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.bmob.v3.BmobQuery
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener

import com.example.library.CommonBase.mvvm.BaseViewModel
import com.example.library.CommonBase.utils.BaseUtils
import com.example.library.CommonBase.mvvm.stateCallback.ListDataUiState
import com.jaltania.lianai.mvp.model.entry.LoveHealing
import com.jaltania.lianai.mvp.model.entry.LoveStages

import java.util.ArrayList

class LoveLearningVM(app: Application) : BaseViewModel(app) {

    /**
     * One-based page index shared by both queries. Page 3 skips (3 - 1) * 15 = 30 rows and returns
     * rows 31 to 45.
     */
    var pageNo = 1
    /**
     * Receives one state per netLearningData call, whether it succeeds or fails.
     */
    var loveStagesListState: MutableLiveData<ListDataUiState<LoveStages>> = MutableLiveData()

    var healingListState: MutableLiveData<ListDataUiState<LoveHealing>> = MutableLiveData()


    companion object {
        const val PAGE_NUMBER = 15
    }

    /**
     * 恋爱学习
     */
    fun netLearningData() {
        //查询列表
        val query: BmobQuery<LoveStages> = BmobQuery()
        // The leading minus sorts by createdAt in descending order, so the newest rows come first.
        query.order("-createdAt") //排序
        query.setLimit(PAGE_NUMBER) //每页条数
        query.setSkip((pageNo - 1) * PAGE_NUMBER) //跳过前面页的数据

        query.addWhereEqualTo("category_id", 5)
        // Only these columns are requested from the server.
        query.addQueryKeys("post_title,feeluseful,image,id")

        query.findObjects(object : FindListener<LoveStages>() {
            override fun done(stageList: MutableList<LoveStages>, e: BmobException?) {
                if (e == null) {
                    showSuccess()

                    //数据处理下
                    if (stageList.size > 0) {
                        // Each item is replaced in place by a new LoveStages built from its id,
                        // post_title, feeluseful, objectId, createdAt and updatedAt, with 2 as the
                        // first argument.
                        for (i in stageList.indices) {
                            stageList[i] =
                                LoveStages(
                                    2,
                                    stageList[i].id,
                                    stageList[i].post_title, stageList[i].feeluseful,
                                    stageList[i].objectId, stageList[i].createdAt,
                                    stageList[i].updatedAt
                                )
                        }
                    }

                    // hasMore is always false. isRefresh is true only for an empty first page,
                    // e.g. pageNo 1 with no rows.
                    val dataState = ListDataUiState(
                        isSuccess = true,
                        hasMore = false,
                        isEmpty = stageList.isEmpty(),
                        isRefresh = pageNo == 1 && stageList.isEmpty(),
                        listData = stageList
                    )
                    // postValue can be called from this callback, and observers receive the state
                    // on the main thread.
                    loveStagesListState.postValue(dataState)

                } else {
                    // Failure still posts a state, with an empty list and an errMessage in the
                    // form 失败：message,code.
                    val dataState = ListDataUiState<LoveStages>(
                        isSuccess = false,
                        errMessage = "失败：" + e.message + "," + e.errorCode,
                        hasMore = false,
                        listData = ArrayList()
                    )
                    loveStagesListState.postValue(dataState)

                    BaseUtils.makeText(e.message)
                }
            }
        })
    }

    /**
     * 我的疗愈
     */
    fun netHealingData() {
        //查询列表
        var query: BmobQuery<LoveHealing> = BmobQuery()
        // Same paging as netLearningData: newest first, 15 per page, with earlier pages skipped
        // according to pageNo.
        query.order("-createdAt") //排序
        query.setLimit(PAGE_NUMBER) //每页条数
        query.setSkip((pageNo - 1) * PAGE_NUMBER) //跳过前面页的数据

        // Only rows whose isShow is true are returned; no column restriction is set here, unlike
        // netLearningData.
        query.addWhereEqualTo("isShow", true)

        query.findObjects(object : FindListener<LoveHealing>() {
            override fun done(stageList: MutableList<LoveHealing>, e: BmobException?) {
                if (e == null) {
                    showSuccess()

                    //数据处理下
                    if (stageList.size > 0) {
                        // Each row is rebuilt in place from its chat and quiz fields plus
                        // objectId, createdAt and updatedAt, with 2 as the first argument.
                        for (i in stageList.indices) {
                            stageList[i] =
                                LoveHealing(
                                    2,
                                    stageList[i].chat_count,
                                    stageList[i].chat_name,
                                    stageList[i].id,
                                    stageList[i].quiz_sex,
                                    stageList[i].search_type,
                                    stageList[i].objectId,
                                    stageList[i].createdAt,
                                    stageList[i].updatedAt
                                )
                        }
                    }

                    // Same state rules as the learning list: hasMore is false, and isRefresh marks
                    // an empty first page.
                    val dataState = ListDataUiState(
                        isSuccess = true,
                        hasMore = false,
                        isEmpty = stageList.isEmpty(),
                        isRefresh = pageNo == 1 && stageList.isEmpty(),
                        listData = stageList
                    )
                    healingListState.postValue(dataState)
                } else {
                    // Failure posts an empty list with the message and error code, then shows the
                    // message as a toast.
                    val dataState = ListDataUiState<LoveHealing>(
                        isSuccess = false,
                        errMessage = "失败：" + e.message + "," + e.errorCode,
                        hasMore = false,
                        listData = ArrayList()
                    )
                    healingListState.postValue(dataState)
                    BaseUtils.makeText(e.message)
                }
            }
        })
    }

}
