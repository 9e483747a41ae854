/*
 * Shows the current user's collected Discuss records as a list, each expanded into its child
 * entries. loadData first builds a category id-to-name map from the category list cached on the
 * application object, parsing the bundled JSON and caching it when that list is empty, and then
 * calls update. update asks Bmob for the Discuss objects linked to the user through the
 * "discuss_collection" relation. On success it builds a new adapter, parses each record's JSON
 * content into child beans and hands the records over. An UpdateEvent delivered on the main thread
 * runs the same query again.
 */
package com.jaltania.lianai.mvp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.bmob.v3.BmobQuery
import cn.bmob.v3.BmobUser
import cn.bmob.v3.datatype.BmobPointer
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener

import com.example.library.CommonBase.fragment.BaseLazyLoadFragment
import com.example.library.CommonBase.mvp.IPresenter
import com.example.library.CommonBase.utils.BaseUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.jaltania.lianai.R
import com.jaltania.lianai.app.LianAiApplication
import com.jaltania.lianai.app.event.UpdateEvent
import com.jaltania.lianai.mvp.adapter.rv.LoveHealDetailsAdapter
import com.jaltania.lianai.mvp.model.entry.DialogueType
import com.jaltania.lianai.mvp.model.entry.Discuss

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollectionLoveHealFragment<P : IPresenter?> : BaseLazyLoadFragment<P>() {

    /**
     * Inflates the layout that holds love_heal_rv and, optionally, the swipe_refresh view that
     * update looks up later.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_collection_love_heal, container, false)
    }

    /**
     * Maps category id, as text, to category name; it is filled by loadData, so a repeat load
     * rewrites the same keys.
     */
    private val typeMap: HashMap<String, String> = HashMap()
    private var mTitles: List<String?>? = null
    private var mImages: List<Any?>? = null
    override fun loadData() {

        var data = mutableListOf<DialogueType>()
        /**
         * 获取全部分类ID
         */
        if ((activity!!.application as LianAiApplication).dialogueTypeList.size > 0) {
            data = (activity!!.application as LianAiApplication).dialogueTypeList
                    as MutableList<DialogueType>
        } else {
            val gson = Gson()
            val parser = JsonParser()
            val element = parser.parse(LianAiApplication.instance!!.lianaiJson)
            for (i in element.asJsonArray) {
                val type = gson.fromJson(i, DialogueType::class.java)
                data.add(type)
            }
            (activity!!.application as LianAiApplication).dialogueTypeList = data
        }
        // A type with id 3 named "A" becomes the entry "3" -> "A".
        data.forEach {
            typeMap[it.id.toString()] = it.name
        }
        update()

    }

    /**
     * Fetches up to 500 collected records in a single request with no paging. Each call builds a
     * fresh adapter, so a refresh replaces the list instead of appending to it.
     */
    private fun update() {
        val bmobQuery = BmobQuery<Discuss>()
        // A new BmobUser carrying only user_2's objectId serves as the pointer for the relation
        // query.
        val pointer: BmobPointer = BmobPointer(BmobUser().apply {
            objectId = LianAiApplication.instance!!.user_2.objectId
        })
        bmobQuery.addWhereRelatedTo(
            "discuss_collection",
            pointer
        )
        bmobQuery.setLimit(500)
        showLoading()
        bmobQuery.findObjects(object : FindListener<Discuss>() {
            override fun done(data: MutableList<Discuss>?, e: BmobException?) {
                // Loading is hidden before the error check, so it ends on success and on failure
                // alike.
                hideLoading()
                if (e == null) {
                    // A response that comes after the view is gone has nothing to show.
                    if (data != null && view != null) {
                        // The adapter, layout manager and empty view are installed before the
                        // empty check, so an empty result still shows the empty view.
                        val adapter =
                            LoveHealDetailsAdapter(R.layout.recycler_view_item_love_heal_det)
                        adapter.setAdapterType(2)
                        val linearLayoutManager = LinearLayoutManager(context)
                        requireView().findViewById<RecyclerView>(R.id.love_heal_rv).layoutManager =
                            linearLayoutManager
                        requireView().findViewById<RecyclerView>(R.id.love_heal_rv).setHasFixedSize(
                            true
                        )
                        val empty = View.inflate(context, R.layout.recycler_view_item_empty_view, null)
                        adapter.setEmptyView(empty)

                        requireView().findViewById<RecyclerView>(R.id.love_heal_rv).adapter =
                            adapter

                        if (data.isEmpty()) {
                            return
                        }
                        // The TypeToken keeps the generic element type, so Gson builds DataBean
                        // objects for each array element.
                        val listType = object : TypeToken<ArrayList<Discuss.DataBean?>?>() {}.type


                        // Each record's content is a JSON array of DataBean. For example, content
                        // holding two objects yields two children, both tagged with the parent's
                        // objectId and attached as childrenList.
                        for (discuss in data) {
                            var newList =
                                Gson().fromJson<ArrayList<Discuss.DataBean>>(
                                    discuss.content,
                                    listType
                                )
                            for (bean in newList) {
                                bean.objectId = discuss.objectId
                            }
                            discuss.childrenList = newList
                        }
                        adapter.setNewData(data)


                        // The layout may lack swipe_refresh. When it is present, the refresh
                        // indicator is stopped and load-more is turned on for the new adapter.
                        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh) != null) {
                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing =
                                false
                            adapter.loadMoreModule.isEnableLoadMore = true
                        }
                    }

                } else {
                    // On failure only the Bmob error message is passed to BaseUtils.makeTextLong,
                    // and the current list is left as it is.
                    BaseUtils.makeTextLong(e.message)
                }
            }
        })

    }


    override fun useEventBus(): Boolean = true

    /**
     * Runs on the main thread because update shows loading and touches views; every UpdateEvent
     * triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(update: UpdateEvent) {
        update()
    }
}
