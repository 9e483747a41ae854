/*
 * Shows one LoveHealing record as a short chat. It asks Bmob for a single shown record at the
 * given offset in newest-first order. It then fills a multi-type list with a title row and one
 * bubble row, both carrying the record's chat_name. The list stays empty until the query returns,
 * and stays empty on error or when no record exists at that offset.
 */
package com.jaltania.lianai.mvp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.library.CommonBase.utils.BaseUtils
import com.jaltania.lianai.R
import com.jaltania.lianai.databinding.FragmentLoveUpDownPhotoBinding
import com.jaltania.lianai.mvp.model.entry.LoveHealing

/**
 * 实战情话的一页：参数 position 为该记录在列表（isShow，最新在前）中的序号
 */
class LoveUpDownPhotoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLoveUpDownPhotoBinding.inflate(inflater, container, false)
        val adapter = ChatAdapter()
        binding.fragmentLoveUpDownPhotoRv.layoutManager = LinearLayoutManager(context)
        binding.fragmentLoveUpDownPhotoRv.adapter = adapter

        val query: BmobQuery<LoveHealing> = BmobQuery()
        query.addWhereEqualTo("isShow", true)
        query.order("-createdAt")
        // Skip plus a limit of 1 turn the position into a direct offset: position 3 skips the
        // three newest shown rows and returns the fourth.
        query.setSkip(requireArguments().getInt("position"))
        query.setLimit(1)
        query.findObjects(object : FindListener<LoveHealing>() {
            // The callback runs after onCreateView has returned; it fills the adapter it captured,
            // which is already attached to the RecyclerView.
            override fun done(list: MutableList<LoveHealing>, e: BmobException?) {
                if (e != null) {
                    BaseUtils.makeText(e.message)
                } else if (list.isNotEmpty()) {
                    val healing = list[0]
                    // 标题行，然后按提问者性别选左右气泡
                    adapter.setNewInstance(mutableListOf(LoveHealing(ChatAdapter.VIEW_TITLE, healing.chat_name),
                        LoveHealing(if (healing.quiz_sex == 1) ChatAdapter.VIEW_MEN else ChatAdapter.VIEW_WOMEN, healing.chat_name)))
                }
            }
        })
        return binding.root
    }

    /**
     * Starts with no data; row types come from LoveHealing.getItemType, so every type used must be
     * registered in init.
     */
    private class ChatAdapter : BaseMultiItemQuickAdapter<LoveHealing, BaseViewHolder>(null) {
        init {
            addItemType(VIEW_TITLE, R.layout.recycler_view_item_up_down_title)
            addItemType(VIEW_MEN, R.layout.recycler_view_item_up_down_men)
            addItemType(VIEW_WOMEN, R.layout.recycler_view_item_up_down_women)
        }

        override fun convert(holder: BaseViewHolder, item: LoveHealing) {
            // Title rows are left as inflated; both bubble types set the name on the same view id,
            // so each bubble layout needs a view with that id.
            if (holder.itemViewType != VIEW_TITLE) {
                holder.setText(R.id.item_up_down_women_tv_name, item.chat_name)
            }
        }

        companion object {
            /**
             * These values match the types passed when the rows are built in onCreateView.
             */
            const val VIEW_TITLE = 0
            const val VIEW_MEN = 1
            const val VIEW_WOMEN = 2
        }
    }
}
