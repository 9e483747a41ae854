/*
 * Shows LoveHealing entries as three row kinds chosen by item view type: a header layout, section
 * title rows and chat rows. Chat rows show chat_name and show a marker image when the entry's
 * update time falls on today's date. Section titles show chat_name alone. The header layout gets
 * no data in convert.
 */
package com.jaltania.lianai.mvp.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library.CommonBase.utils.TimeUtils;
import com.jaltania.lianai.R;
import com.jaltania.lianai.mvp.model.entry.LoveHealing;

import java.util.Date;
import java.util.List;

public class LoveHealingAdapter extends BaseMultiItemQuickAdapter<LoveHealing, BaseViewHolder> implements LoadMoreModule {
    //title普通布局
    private final static int VIEW_ITEM = 2;
    private final static int VIEW_ITEM_TITLE = 1;
    private final static int VIEW_TITLE = 0;

    public LoveHealingAdapter(List<LoveHealing> data) {
        super(data);
        addItemType(VIEW_ITEM, R.layout.recycler_view_item_love_healing);
        addItemType(VIEW_ITEM_TITLE, R.layout.recycler_view_item_love_healing_item_title);
        addItemType(VIEW_TITLE, R.layout.recycler_view_item_title_love_healing);
    }


    @Override
    protected void convert(BaseViewHolder holder, LoveHealing loveHealing) {
        // The view type comes from the entry's item type as registered in the constructor, so 2 is
        // a chat row and 1 is a section title.
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case VIEW_ITEM:
                TextView mTitle = holder.getView(R.id.item_love_healing_tv_name);
                mTitle.setText(loveHealing.chat_name);
                ImageView news = holder.getView(R.id.iv_new);
                // Both branches set the marker's visibility because the holder is reused. For
                // example, an entry updated today shows the marker, and one updated yesterday
                // hides it.
                Date date = TimeUtils.getDate(loveHealing.getUpdatedAt());
                if (TimeUtils.isSameDate(date,new Date())){
                    news.setVisibility(View.VISIBLE);
                }else {
                    news.setVisibility(View.GONE);
                }
                break;
            case VIEW_ITEM_TITLE:
                TextView mItemTitle = holder.getView(R.id.item_love_healing_item_title_tv_name);
                mItemTitle.setText(loveHealing.chat_name);
                break;
        }
    }
}
