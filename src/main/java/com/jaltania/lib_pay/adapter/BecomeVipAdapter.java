/*
 * Each BecomeVipBean picks its layout through getItemType, registered in the constructor. An offer
 * row binds a nested horizontal GoodAdapter over the bean's goods plus the price TextView; every
 * GoodAdapter reads and writes the outer selected index, which also drives the price line.
 */
package com.jaltania.lib_pay.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltania.lib_pay.R;
import com.jaltania.lib_pay.model.BecomeVipBean;
import com.jaltania.lib_pay.model.Good;

import java.util.List;

/**
 * Rows of the become-VIP page: 1 title, 2 a benefit, 3 the offers with the pay buttons, 4 the VIP tag.
 * The first offer starts selected; a tap on another selects it and tells the OnPayClickListener.
 */
public class BecomeVipAdapter extends BaseMultiItemQuickAdapter<BecomeVipBean, BaseViewHolder> {
    private final static int VIEW_TITLE = 1;
    private final static int VIEW_ITEM = 2;
    private final static int VIEW_PAY = 3;
    private final static int VIEW_TAG = 4;

    /**
     * Index into the offer row's goods, shared by every GoodAdapter this adapter creates; 0 picks
     * the first offer.
     */
    private int selected = 0;
    private OnPayClickListener onPayClickListener;

    public BecomeVipAdapter(List<BecomeVipBean> data) {
        super(data);
        addItemType(VIEW_TITLE, R.layout.recycler_view_item_become_vip_title);
        addItemType(VIEW_ITEM, R.layout.recycler_view_item_become_vip_new);
        addItemType(VIEW_PAY, R.layout.recycler_view_item_become_vip_tail);
        addItemType(VIEW_TAG, R.layout.recycler_view_item_become_vip_tag);
        // Taps on these two views go to an OnItemChildClickListener set on this adapter, not to
        // OnPayClickListener.
        addChildClickViewIds(R.id.item_become_vip_rl_btn_wx, R.id.item_become_vip_rl_btn_zfb);
    }

    public void setOnPayClickListener(OnPayClickListener onPayClickListener) {
        this.onPayClickListener = onPayClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, BecomeVipBean item) {
        // Title and tag rows fall through: their layouts show as inflated, with no bean data
        // bound.
        switch (holder.getItemViewType()) {
            case VIEW_ITEM:
                holder.setImageResource(R.id.item_become_vip_iv_icon, item.iconRes);
                holder.setText(R.id.item_become_vip_tv_name, item.name);
                holder.setText(R.id.item_become_vip_tv_des, item.subName);
                break;
            case VIEW_PAY:
                TextView payNum = holder.getView(R.id.item_become_vip_tv_pay_num);
                RecyclerView goodsView = holder.getView(R.id.pay_item_recyclerView);
                // Each bind builds a fresh layout manager and GoodAdapter for the row, so the
                // offer marks come only from selected.
                goodsView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                goodsView.setAdapter(new GoodAdapter(item.goods, payNum));
                break;
        }
    }

    private class GoodAdapter extends BaseQuickAdapter<Good, BaseViewHolder> {
        private final TextView payNum;

        GoodAdapter(List<Good> goods, TextView payNum) {
            super(R.layout.vip_item_view, goods);
            this.payNum = payNum;
            // Fills the price line at creation so it matches selected before any tap.
            showPayNum();
            setOnItemClickListener((adapter, view, position) -> {
                selected = position;
                // This is GoodAdapter's own notifyDataSetChanged, redrawing the offers so the mark
                // moves; the price line and the listener follow.
                notifyDataSetChanged();
                showPayNum();
                if (onPayClickListener != null) {
                    onPayClickListener.onPayClick(getItem(position));
                }
            });
        }

        private void showPayNum() {
            Good good = getItemOrNull(selected);
            // No offer at selected, e.g. an empty goods list, leaves the price line blank.
            payNum.setText(good == null ? "" : payNum.getContext().getString(R.string.vip_pay_num, good.pay_price));
        }

        @Override
        protected void convert(BaseViewHolder holder, Good good) {
            holder.setText(R.id.item_become_vip_tail_tv_pay_tit_01, good.name);
            holder.setText(R.id.item_become_vip_tail_tv_pay_unit_01, R.string.vip_pay_unit);
            holder.setText(R.id.item_become_vip_tail_tv_pay_mon_01, good.pay_price);
            TextView originalPrice = holder.getView(R.id.item_become_vip_tail_tv_original_price_01);
            originalPrice.setText(good.original_price);
            // The strike-through flag is ORed into the current paint flags, so any flags already
            // on the view stay set.
            originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // TextUtils.isEmpty covers null too, so a missing original price hides the view.
            holder.setGone(R.id.item_become_vip_tail_tv_original_price_01, TextUtils.isEmpty(good.original_price));
            holder.setText(R.id.item_become_vip_tail_tv_pay_des_01, good.des);
            // Hidden as invisible rather than gone, so an unselected offer keeps its size.
            holder.setVisible(R.id.item_become_vip_tail_iv_pay_sel_01, getItemPosition(good) == selected);
        }
    }

    public interface OnPayClickListener {
        void onPayClick(Good good);
    }
}
