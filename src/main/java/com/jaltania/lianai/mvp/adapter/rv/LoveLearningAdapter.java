/*
 * Shows LoveStages entries as a header, section titles, normal items and a VIP row, chosen by item
 * view type. Normal items show post_title with an icon. The first nine layout positions always get
 * the picture icon, and later ones get the lock icon only when AppUtils.needPay() returns true.
 * Header and VIP rows get no data in convert.
 */
package com.jaltania.lianai.mvp.adapter.rv;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltania.lianai.R;
import com.jaltania.lianai.app.utils.AppUtils;
import com.jaltania.lianai.mvp.model.entry.LoveStages;

import java.util.List;

public class LoveLearningAdapter extends BaseMultiItemQuickAdapter<LoveStages, BaseViewHolder> implements LoadMoreModule {
    //title普通布局
    public final static int VIEW_ITEM = 2;
    public final static int VIEW_ITEM_TITLE = 1;
    public final static int VIEW_TITLE = 0;
    public final static int VIEW_VIP = 3;

    public LoveLearningAdapter(List<LoveStages> data) {
        super(data);
        addItemType(VIEW_ITEM, R.layout.recycler_view_item_main_t2);
        addItemType(VIEW_ITEM_TITLE, R.layout.recycler_view_item_love_healing_item_title);
        addItemType(VIEW_TITLE, R.layout.recycler_view_item_title_love_learning);
        addItemType(VIEW_VIP, R.layout.item_title_view_vip);
    }


    @Override
    protected void convert(BaseViewHolder holder, LoveStages loveStages) {
        switch (holder.getItemViewType()) {
            case VIEW_ITEM:
                TextView mTitle = holder.getView(R.id.item_main_t2_tv_name);
                mTitle.setText(loveStages.post_title);

                ImageView iv = holder.getView(R.id.item_main_t2_iv_icon);
                // Layout position counts header and title rows as well. Position 8 is therefore
                // the last one that always gets the picture icon, and the icon at position 9
                // depends on needPay.
                if (holder.getLayoutPosition() < 9){
                    iv.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_case_pic));
                }else {
                    if (!AppUtils.needPay()){
                        iv.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_case_pic));
                    }else {
                        iv.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_case_suo));
                    }
                }
                break;
            // Section titles reuse the healing-list title layout and show post_title.
            case VIEW_ITEM_TITLE:
                TextView mItemTitle = holder.getView(R.id.item_love_healing_item_title_tv_name);
                mItemTitle.setText(loveStages.post_title);
                break;
        }
    }
}
