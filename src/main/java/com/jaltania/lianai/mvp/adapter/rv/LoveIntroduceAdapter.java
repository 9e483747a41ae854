/*
 * Lists LoveStages entries, each showing its post title, a line made of the feeluseful count
 * followed by a fixed text, and a rounded thumbnail loaded from the entry's image URL.
 */
package com.jaltania.lianai.mvp.adapter.rv;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltania.lianai.R;
import com.jaltania.lianai.mvp.model.entry.LoveStages;

import java.util.List;

public class LoveIntroduceAdapter extends BaseQuickAdapter<LoveStages, BaseViewHolder> implements LoadMoreModule {

    public LoveIntroduceAdapter(List<LoveStages> data) {
        super(R.layout.recycler_view_item_love_intro , data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LoveStages loveStages) {
        ImageView introIv = baseViewHolder.getView(R.id.love_intro_iv_icon);
        baseViewHolder.setText(R.id.love_intro_tv_name ,loveStages.post_title);
        // The count is joined as text, so a feeluseful of 12 gives "12" followed by the fixed
        // suffix.
        baseViewHolder.setText(R.id.love_intro_tv_des , loveStages.feeluseful+"人觉得有用");

        String imageUrl = loveStages.image;
        RequestOptions requestOptions =  RequestOptions.bitmapTransform(new RoundedCorners(6)).override(300,300);
        // The request is tied to the adapter's context, and the same placeholder is shown while
        // loading and on error. DATA caches the source bytes on disk, the corners have a 6-pixel
        // radius, and the bitmap is requested at 300 by 300.
        Glide.with(getContext()).asBitmap().load(imageUrl).apply(requestOptions
                .error( R.mipmap.main_bg_t3_placeholder)
                .placeholder(R.mipmap.main_bg_t3_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(introIv);
    }
}
