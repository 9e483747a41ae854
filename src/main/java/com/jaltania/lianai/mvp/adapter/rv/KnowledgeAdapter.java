/*
 * Binds a list of MainT3Bean entries into a grid, where each entry's type field picks both its row
 * layout and how many grid spans it takes. Types 1 and 2 are title rows that take span size 2.
 * Types 3 and 4 share one item layout and take span size 1; type 3 loads a remote thumbnail and
 * type 4 shows a bundled drawable. The hasHeadView flag must match whether a header row is really
 * present, because the span lookup shifts data indexes by one when it is set.
 */
package com.jaltania.lianai.mvp.adapter.rv;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltania.lianai.R;
import com.jaltania.lianai.app.LianAiApplication;
import com.jaltania.lianai.mvp.model.MainT3Bean;

import java.util.List;

public class KnowledgeAdapter extends BaseMultiItemQuickAdapter<MainT3Bean, BaseViewHolder> {

    /**
     * Read by the span lookup on every layout pass. When it is true, adapter positions run one
     * ahead of data indexes, so it must be set before the grid lays out rows.
     */
    private boolean hasHeadView = false;

    /**
     * Registers the four view types, plus the child view ids whose taps go to the adapter's child
     * click listener instead of the row click listener.
     */
    public KnowledgeAdapter(List<MainT3Bean> data) {
        super(data);
        addItemType(1, R.layout.recycler_view_item_t3title);//普通标题
        addItemType(2, R.layout.recycler_view_item_t3item_title);//普通标题
        // Types 3 and 4 inflate the same layout, and convert tells them apart by bean.type.
        addItemType(3, R.layout.recycler_view_item_t3item);
        addItemType(4, R.layout.recycler_view_item_t3item);
        //这里用单击事件
        addChildClickViewIds(
                R.id.item_t3title_iv_title,
                R.id.item_t3title_tv_icon_01,
                R.id.item_t3title_tv_icon_02,
                R.id.item_t3title_tv_icon_03,
                R.id.item_t3title_tv_icon_04,
                R.id.item_t3title_tv_icon_05,
               R.id.iv_practice_teach,
                R.id.iv_practice_love);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The RecyclerView must already hold a GridLayoutManager. Any other manager makes this
        // cast throw ClassCastException, and a missing one makes the call below throw
        // NullPointerException.
        GridLayoutManager llm = ((GridLayoutManager) recyclerView.getLayoutManager());
        llm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int result = 1;
                KnowledgeAdapter adpSource = (KnowledgeAdapter) recyclerView.getAdapter();
                if (adpSource.hasHeadView) {
                    // With a header, positions 0 and 1 both take span size 2 without reading the
                    // data list.
                    if (position == 0 || position == 1) {
                        return 2;
                    } else {
                        //从数据集中获取类型，有头布局时将原先的位置减去1
                        MainT3Bean entry = getData().get((position - 1));
                        // Here the data index is the position minus 1; for example, position 4
                        // reads getData().get(3). A type of 1 or 2 gives span 2, and any other
                        // type gives the default 1.
                        if (entry.type == 1) {
                            return 2;//占满
                        } else if (entry.type == 2) {
                            return 2;
                        } else {
                            return result;
                        }
                    }
                } else {
                    // Without a header, the position is used directly as the data index.
                    MainT3Bean entry = getData().get((position));
                    if (entry.type == 1) {
                        return 2;//占满
                    } else if (entry.type == 2) {
                        return 2;
                    } else {
                        return result;
                    }

                }

            }
        });

    }

    public boolean isHasHeadView() {
        return hasHeadView;
    }

    public void setHasHeadView(boolean hasHeadView) {
        this.hasHeadView = hasHeadView;
    }

    @Override
    protected void convert(BaseViewHolder holder, MainT3Bean bean) {
        if (bean != null) {
            switch (bean.type) {
                case 1://普通标题
                    break;
                case 2://普通普通标题
                    holder.setText(R.id.item_t3item_title_tv_name, bean.titleName);
                    break;
                case 3://图文条目
                    //缩略图  逻辑处理
                    ImageView iv = holder.getView(R.id.item_t3item_iv);
                    // For a type 3 entry, the title and description come from name and desp, and
                    // the thumbnail comes from the image URL.
                    holder.setText(R.id.item_t3item_tv_title, bean.name)
                            .setText(R.id.item_t3item_tv_des, bean.desp);

                    String imageUrl = bean.image;//图片地址

                    // Rounds the corners with a 6-pixel radius and requests the bitmap at 300 by
                    // 300.
                    RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(6))
                            .override(300, 300);
                    // Loading through the application context ties the request to the application
                    // lifecycle rather than the screen's. DATA caches the downloaded source bytes
                    // on disk, one placeholder covers both loading and failure, and
                    // thumbnail(0.1f) first shows a tenth-size version.
                    Glide.with(LianAiApplication.getInstance())
                            .asBitmap()
                            .load(imageUrl)
                            .apply(requestOptions
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .placeholder(R.mipmap.main_bg_t3_placeholder)
                                    .error(R.mipmap.main_bg_t3_placeholder)
                                    .dontAnimate()
                            )
                            .thumbnail(0.1f)
                            .into(iv);

                    break;
                case 4://条目
                    holder.setText(R.id.item_t3item_tv_title, bean.name)
                            .setText(R.id.item_t3item_tv_des, bean.desp);

                    // A resource id of 0 or below counts as absent, and the image view is left
                    // unchanged.
                    int drawable = bean.imageResourceld;
                    if (drawable > 0) {
                        Drawable d = null;
                        try {
                            // A lookup failure is swallowed and d stays null, so the image view is
                            // again left unchanged.
                            d = getContext().getResources().getDrawable(drawable);
                        } catch (Exception e) {

                        }
                        if (d != null) {
                            holder.setImageDrawable(R.id.item_t3item_iv, d);
                        }
                    }

                    break;
            }
        }
    }
}
