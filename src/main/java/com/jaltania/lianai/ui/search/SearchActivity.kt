/*
 * Search screen: the user types a query, picks fuzzy or precise mode with a radio group, and
 * submits it through the SearchView, the next button or a tapped history tag. Every submit path
 * ends in searchKey. searchKey converts the text with JChineseConvertor, records it through
 * changHistoryFluidLayout and opens LoveHealDetailsSwipeActivity with the search word and a title.
 * The history is kept in SPUtils under SHARE_HISTORY as one "__"-joined string and is drawn as
 * TextView tags in the FluidLayout. Calling changHistoryFluidLayout("") only redraws, which is how
 * initData and the delete button use it.
 */
package com.jaltania.lianai.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.SearchView

import com.example.library.CommonBase.activity.BaseActivity
import com.example.library.CommonBase.utils.BaseUtils
import com.example.library.CommonBase.utils.SPUtils
import com.example.library.CommonBase.utils.TimeUtils
import com.example.library.CommonBase.widget.FluidLayout
import com.jaltania.lianai.R
import com.jaltania.lianai.mvp.activity.LoveHealDetailsSwipeActivity
import com.jaltania.lib_pay.activity.BecomeVipSwipeActivity

import java.io.IOException
import java.util.ArrayList
import java.util.Date

import taobe.tec.jcc.JChineseConvertor

class SearchActivity : BaseActivity() {

    companion object {
        /**
         * Uses context!!, so a null context throws NullPointerException instead of being ignored.
         */
        fun startActivity(context: Context?) {
            context!!.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    /**
     * Follows the SearchView text on each change, so the share_tv_next button can search it
     * without reading the view.
     */
    var shareTextString = ""

    //true为模糊查询
    private var isFuzzySearch = true

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_search
    }

    override fun initData(savedInstanceState: Bundle?) {
        createToolBar("搜索")

        // Only the two known radio ids change the mode; any other id leaves isFuzzySearch as it
        // was.
        findViewById<RadioGroup>(R.id.rg_search_type).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_fuzzy_search -> {
                    isFuzzySearch = true
                }

                R.id.rb_precise_search -> {
                    isFuzzySearch = false
                }

                else -> {}
            }
        }

        val thisTime = TimeUtils.dateToStamp(Date(System.currentTimeMillis())).toString()
        // The number is built from characters 5 to 7 of the stamp string, with every 0 turned into
        // 1, so the characters 2, 0, 5 would show 215. The string needs at least 8 characters or
        // substring throws.
        findViewById<TextView>(R.id.share_tv_today_add).text =
            "今日新增" + thisTime.substring(5, 8).replace("0", "1") + "条话术"

        // With an empty key this draws the saved history without writing anything.
        changHistoryFluidLayout("")

        // Reaches the SearchView's inner close button and text field by their appcompat ids, so
        // they can be restyled and controlled directly.
        val searchClose: ImageView = findViewById<SearchView>(R.id.share_searview).findViewById(
            androidx.appcompat.R.id.search_close_btn
        )
        val autoComplete: SearchView.SearchAutoComplete =
            findViewById<SearchView>(R.id.share_searview).findViewById(
                androidx.appcompat.R.id.search_src_text
            )
        autoComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_16))
        if (searchClose.isClickable) {
            // This listener replaces the close button's own click handling with a plain clear of
            // the text.
            searchClose.setOnClickListener {
                autoComplete.text = null
            }
        }
        // The field is made focusable and focused before the keyboard is shown for the SearchView.
        autoComplete.isFocusableInTouchMode = true
        autoComplete.isFocusable = true
        autoComplete.requestFocus()

        BaseUtils.showSoftInput(mContext, findViewById<SearchView>(R.id.share_searview), true)

        findViewById<SearchView>(R.id.share_searview).setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    searchKey(query)
                    // Returning false lets SearchView also run its default submit handling after
                    // searchKey.
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    shareTextString = newText
                    return false
                }
            })

        findViewById<TextView>(R.id.share_tv_next).setOnClickListener {
            searchKey(shareTextString)
        }

        findViewById<TextView>(R.id.share_tv_delete).setOnClickListener {
            // Clearing the stored string and then redrawing with an empty key leaves the tag list
            // empty.
            SPUtils.put(this, "SHARE_HISTORY", "")
            changHistoryFluidLayout("")
        }

        findViewById<ImageView>(R.id.share_iv_to_vip).setOnClickListener {
            startActivity(Intent(this, BecomeVipSwipeActivity::class.java))
        }
    }

    /**
     * Empty input only shows a toast; otherwise the trimmed text is converted, saved to history
     * and sent to LoveHealDetailsSwipeActivity.
     */
    private fun searchKey(searchWord: String) {
        if (TextUtils.isEmpty(searchWord)) {
            BaseUtils.makeText("当前输入为空！")
        } else {
            val searchKey = searchWord.trim()

            var newWords: String

            // If the conversion throws IOException, nothing is saved and no screen opens; only a
            // toast is shown.
            try {
                newWords = JChineseConvertor.getInstance().t2s(searchKey)
            } catch (e: IOException) {
                e.printStackTrace()
                BaseUtils.makeText("文字转换出错！请联系客服处理。")
                return
            }
            //保存历史记录
            changHistoryFluidLayout(newWords)

            val intent = Intent()
            // Precise mode wraps the word in double quotes, so 你好 is sent as "你好"; fuzzy mode
            // sends it bare. The title always uses the bare word.
            if (isFuzzySearch) {
                intent.putExtra("searchWord", newWords)
            } else {
                intent.putExtra("searchWord", "\"" + newWords + "\"")
            }

            intent.putExtra("title", "$newWords 搜索结果")
            intent.setClass(mContext, LoveHealDetailsSwipeActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * 更新历史数据
     */
    private fun changHistoryFluidLayout(mSearchKey: String) {
        var fitData: MutableList<String>
        val sb = StringBuffer()
        // The stored value is the entries joined by __ with a trailing __, e.g. a__b__; splitting
        // gives a trailing empty piece, which the filter drops.
        val history = SPUtils.get(
            this,
            "SHARE_HISTORY", ""
        ) as String

        fitData = ArrayList()

        if (!TextUtils.isEmpty(history)) {
            val histories = history.split("__").filter { it.isNotEmpty() }
            fitData.addAll(histories)
            // Removing an existing copy first means a repeated search moves to the end instead of
            // appearing twice.
            if (fitData.contains(mSearchKey)) //如果有就干掉
            {
                fitData.remove(mSearchKey)
            }
        }

        /*更新历史搜索框*/
        if (mSearchKey != "") {
            fitData.add(mSearchKey)
            // This caps the list at 19. With 19 stored, adding a new key makes 20, and subList(1,
            // 20) drops the oldest entry at index 0.
            if (fitData.size >= 20) {
                fitData = fitData.subList(1, fitData.size)
            }
            val size = fitData.size
            for (i in 0 until size) {
                // Each entry is written back in order, newest last, and each one is followed by
                // __.
                sb.append(fitData[i]).append("__")
            }
            SPUtils.put(this, "SHARE_HISTORY", sb.toString())
        }

        /*更新展示*/
        findViewById<FluidLayout>(R.id.share_fluid_layout).removeAllViews()

        val size = fitData.size
        // Tags are drawn in stored order, so the oldest search comes first and the latest comes
        // last.
        for (i in 0 until size) {
            val tv = TextView(this)
            tv.text = fitData[i]

            // setPadding takes pixel values, not dp.
            tv.setPadding(0, 12, 38, 12)
            tv.isClickable = true
            tv.setTextColor(resources.getColor(R.color.selector_color_text_gray_dark))
            // Tapping a tag sets the query with submit set to true, which fires onQueryTextSubmit
            // and runs searchKey again, moving that tag to the end.
            tv.setOnClickListener {
                findViewById<SearchView>(R.id.share_searview).setQuery(
                    tv.text,
                    true
                )
            }
            findViewById<FluidLayout>(R.id.share_fluid_layout).addView(tv)
        }
    }
}
