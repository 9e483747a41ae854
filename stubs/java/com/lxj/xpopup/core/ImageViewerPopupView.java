// Stand-in for the XPopup library (com.lxj.xpopup): a full-screen pager of images; the layout of
// getImplLayoutId() lies over it. The stand-in draws no indicator or save button of its own and
// opens without a transition from the source view.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    protected int bgColor = Color.rgb(32, 36, 46);
    protected ViewPager pager;
    protected List<Object> urls = new ArrayList<>();
    protected int position;
    protected boolean isInfinite = false;
    protected boolean isShowIndicator = true;
    protected boolean isShowSaveBtn = true;
    protected XPopupImageLoader imageLoader;

    public ImageViewerPopupView(Context context) {
        super(context);
        pager = new ViewPager(context);
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls = urls;
        return this;
    }

    public ImageViewerPopupView isShowIndicator(boolean isShow) {
        isShowIndicator = isShow;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean isShowSaveBtn) {
        this.isShowSaveBtn = isShowSaveBtn;
        return this;
    }

    /** Opens at the given position. */
    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    @Override
    protected void initPopupContent() {
        setBackgroundColor(bgColor);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                // Each page here is a plain ImageView with no pinch zoom, while XPopup gives each
                // page a zoomable photo view.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (imageLoader != null) imageLoader.loadImage(index, urls.get(index), imageView);
                imageView.setOnClickListener(v -> dismiss());
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position);
        super.initPopupContent();
    }
}
