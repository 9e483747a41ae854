/*
 * Builds a four-column grid that puts one pinned favourites tag above a category holding a tag for
 * every locally installed app. initData converts the spacing values, then init builds both lists
 * and wires the layout manager, touch helper and adapter before handing the lists over through
 * refreshList. The save button writes the adapter's myTags to preferences, first each icon as a
 * bitmap and then the list as JSON under "myTags", and then closes the screen.
 */
package com.jaltania.lianai.mvp.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.example.library.CommonBase.activity.BaseSwipeActivity
import com.example.library.CommonBase.base.LibApplication
import com.example.library.CommonBase.mvp.IPresenter
import com.example.library.CommonBase.utils.BaseUtils
import com.example.library.CommonBase.utils.PrefUtils
import com.example.library.CommonBase.utils.UmengUtils
import com.google.gson.Gson
import com.jaltania.lianai.R
import com.jaltania.lianai.tag.DimensionUtils
import com.jaltania.lianai.tag.TagsMgrAdapter
import com.jaltania.lianai.tag.entry.Tag
import com.jaltania.lianai.tag.entry.TagsEntry
import com.jaltania.lianai.tag.helper.ItemDragHelperCallback
import com.jaltania.lianai.tag.helper.TagGridLayoutManager
import com.jaltania.lianai.tag.helper.TagItemDecoration
import kotlinx.android.synthetic.main.activity_fast_app.*

class FastAppSwipeActivity<P : IPresenter> : BaseSwipeActivity<P>() {

    // Item spacing in pixels, converted from 10dp in initData and given to both TagItemDecoration
    // and the adapter, so the two use the same value.
    private var space: Int = 0
    private var margin: Int = 0

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_fast_app
    }

    override fun initData(savedInstanceState: Bundle?) {
        space = DimensionUtils.dip2px(this@FastAppSwipeActivity, 10f)
        margin = DimensionUtils.dip2px(this@FastAppSwipeActivity, 6f)

        BaseUtils.makeText("当前为功能体验时间")
        init()
        UmengUtils.onEvent(this@FastAppSwipeActivity, "open_fast_app")
    }

    private fun init() {

        // The pinned group holds a single resident tag with id 0 and is the first list passed to
        // refreshList.
        var residentTag: MutableList<Tag> = mutableListOf()
        var tag = Tag()
        tag.id = 0L
        tag.name = "收藏"
        tag.isResident = true
        tag.image = getDrawable(R.drawable.ve_skill_30dp)

        residentTag.add(tag)
        //        默认添加数据


        var AppInfos = BaseUtils.scanLocalInstallAppList(this@FastAppSwipeActivity, true)


        var tagEntryList: MutableList<TagsEntry> = mutableListOf()
        var tagsEntry = TagsEntry()
        var tagList: MutableList<Tag> = mutableListOf()
        var tag_app: Tag
        // This is the upper bound of an inclusive range: with no installed apps it is -1, so 0..-1
        // is empty and the category gets no tags.
        var count: Int = AppInfos.size - 1
        for (i in 0..count) {
            tag_app = Tag()
            tag_app.name = AppInfos.get(i).appName
            // App ids start at 1000, which keeps them apart from the pinned tag's 0; the third app
            // (i = 2) gets 1002.
            tag_app.id = (1000 + i).toLong()
            tag_app.viewType = 1
            tag_app.isDisable = false
            tag_app.pkgName = AppInfos.get(i).pkgName
            tag_app.image = AppInfos.get(i).image
            tagList.add(tag_app)
        }

        tagsEntry.tags = tagList
        tagsEntry.category = "本机APP"

        tagsEntry.viewType = 1
        tagEntryList.add(tagsEntry)

        // The 4 here has to match the 4 given to the adapter and the spanCount used by the lookup
        // below.
        var manager: TagGridLayoutManager = TagGridLayoutManager(this, 4)
        recy.layoutManager = manager
        recy.addItemDecoration(TagItemDecoration(space))
        var itemDragHelperCallback: ItemDragHelperCallback = ItemDragHelperCallback()
        var itemTouchHelper: ItemTouchHelper = ItemTouchHelper(itemDragHelperCallback)
        itemTouchHelper.attachToRecyclerView(recy)


        /**
         * 设置适配器
         */
        var adapter: TagsMgrAdapter = TagsMgrAdapter(this@FastAppSwipeActivity, itemTouchHelper, 4, space, margin)

        var spanCount: Int = 4
        // Items of view type 1002 or 1004 take one of the four cells, and any other type returns
        // spanCount, so it fills a whole row.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = adapter.getItemViewType(position)
                // 1002 和 1004 类型的条目占一格，其余占满整行
                return if (viewType == 1002 || viewType
                        == 1004) {
                    1
                } else spanCount
            }
        }
        recy.adapter = adapter
        adapter.setPlayListTagItemClickListener(object : TagsMgrAdapter.PlayListTagItemClickListener {
            override fun onMyTagClick(name: String) {
                Toast.makeText(applicationContext, name, Toast.LENGTH_SHORT).show()
            }

            override fun onOtherTagClick(name: String) {
                Toast.makeText(applicationContext, name, Toast.LENGTH_SHORT).show()
            }
        })
        adapter.refreshList(residentTag, tagEntryList)

//        保存逻辑
        tv_save.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {


                // The result code 1024 is set before the size check, so the caller gets it even
                // when nothing is saved.
                this@FastAppSwipeActivity.setResult(1024, this@FastAppSwipeActivity.getIntent())
                // Nothing is saved unless myTags holds more than one entry; otherwise the screen
                // just closes.
                if (adapter.myTags.size > 1) {

                    for (temp in adapter.myTags) {
                        // Each icon is stored on its own under the tag's name, so two tags with
                        // the same name share one stored bitmap. The drawable is then cleared so
                        // that Gson leaves it out of the JSON.
                        PrefUtils.putBitmap(mContext, temp.name, PrefUtils.drawableToBitamp(temp.image))
                        temp.image = null
                    }
                    PrefUtils.putString(mContext, "myTags", Gson().toJson(adapter.myTags))
                    BaseUtils.makeText("保存成功")
                    UmengUtils.onEvent(LibApplication.getAppContext(), "use_fast_app")
                }
                finish()
            }
        })


    }


}
