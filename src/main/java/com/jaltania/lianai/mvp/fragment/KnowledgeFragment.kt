/*
 * Builds a three-column grid of dialogue categories from a JSON array passed in the "json"
 * argument. lazyData parses the array into DialogueType objects and stores them as the
 * application-wide list, which CollectionLoveHealFragment reuses. It then scans for level "1"
 * entries to build a header map and a colour-range map for DialogueTypeAdapter. Tapping any entry
 * that is not a header reports the name through UmengUtils and opens LoveHealDetailsSwipeActivity
 * with the category id and title.
 */
package com.jaltania.lianai.mvp.fragment

import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.library.CommonBase.mvvm.BaseViewModel
import com.example.library.CommonBase.mvvm.DataBindingBaseLazyLoadFragment
import com.example.library.CommonBase.utils.UmengUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jaltania.lianai.R
import com.jaltania.lianai.app.LianAiApplication
import com.jaltania.lianai.databinding.FragmentKnowledgeBinding
import com.jaltania.lianai.mvp.activity.LoveHealDetailsSwipeActivity
import com.jaltania.lianai.mvp.adapter.rv.DialogueTypeAdapter
import com.jaltania.lianai.mvp.model.entry.DialogueType

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 *知识讲堂
 */
class KnowledgeFragment : DataBindingBaseLazyLoadFragment<FragmentKnowledgeBinding, BaseViewModel>(R.layout.fragment_knowledge, 0) {

    override fun lazyData() {
        // requireArguments throws if the fragment was created without arguments.
        val json=requireArguments().getString("json")
        val parser = JsonParser()
        val element = parser.parse(json)
        val data: MutableList<DialogueType> = ArrayList()
        for (i in element.asJsonArray) {
            val type = Gson().fromJson(i, DialogueType::class.java)
            data.add(type)
        }
        LianAiApplication.instance!!.dialogueTypeList = data

        // map numbers the level "1" entries from 1 in list order, and colorMap[n] holds
        // "start,end": the list indices of header n and of the next header.
        val map: MutableMap<Int, DialogueType> = LinkedHashMap()
        val colorMap: MutableMap<Int, String> = LinkedHashMap()
        // last always equals the current index i, and mark holds the index of the previous header.
        var last = 0
        var key = 1
        var mark = 1
        for (i in data.indices) {
            if (data[i].level == "1") {
                map[key] = data[i]
                key++
                if (last != 0) colorMap[key - 2] = "$mark,$last"
                mark = last
            }
            last++
        }
        val manager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        val adapter = DialogueTypeAdapter(data)
        adapter.setMap(map)
        adapter.setColorMap(colorMap)
        mBinding.mainT3CourseRl.layoutManager = manager
        mBinding.mainT3CourseRl.setHasFixedSize(true)
        mBinding.mainT3CourseRl.adapter = adapter

        adapter.setOnItemClickListener { adapter, _, position ->
            if ((adapter.data[position] as DialogueType).level!="1") {
                val intent = Intent()
                UmengUtils.loveTalk(activity, (adapter.data[position] as DialogueType).name)
                intent.putExtra("category", (adapter.data[position] as DialogueType).id.toInt())
                intent.putExtra("title", (adapter.data[position] as DialogueType).name)
                intent.setClass(context!!, LoveHealDetailsSwipeActivity::class.java)
                context!!.startActivity(intent)
            }
        }
    }
}
