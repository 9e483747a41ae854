/*
 * Lists SignatureType.ALLdatasBean entries in a row layout chosen by the caller, setting only each
 * entry's name.
 */
package com.jaltania.lianai.mvp.adapter.rv;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltania.lianai.R;
import com.jaltania.lianai.mvp.model.SignatureType;

import java.util.List;

public class SignatureTypeAdapter extends BaseQuickAdapter<SignatureType.ALLdatasBean, BaseViewHolder> {


    public SignatureTypeAdapter(int layoutResId, List<SignatureType.ALLdatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SignatureType.ALLdatasBean bean) {
        // The layout passed to the constructor must contain item_love_heal_tv_name, or binding
        // this row fails.
        TextView mTitle = baseViewHolder.getView(R.id.item_love_heal_tv_name);
        mTitle.setText(bean.getName());
    }
}
