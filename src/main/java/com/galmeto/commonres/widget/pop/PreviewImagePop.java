/*
 * An image viewer built on XPopup's ImageViewerPopupView that adds a close button and a page
 * counter such as "2/5". The constructor sets a dark background color. onCreate lets the
 * superclass set up the pager first, then attaches a page listener so the counter follows each
 * selection. It also sets the counter once for the starting position.
 */
package com.galmeto.commonres.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.jaltania.commonres.R;
import com.jaltania.commonsdk.AppUtils;

public class PreviewImagePop extends ImageViewerPopupView {

    private View mCloseView;
    private TextView mIndicator;

    public PreviewImagePop(Context context) {
        super(context);
        bgColor = AppUtils.getColor(R.color.black_90);
    }

    @Override
    protected void onCreate() {
        // The superclass must run first because the pager used below is prepared there.
        super.onCreate();
        mCloseView = findViewById(R.id.preview_image_close);
        mCloseView.setOnClickListener(view -> dismiss());
        mIndicator = findViewById(R.id.preview_image_indicator);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

       // The page listener fires only on later changes, so the counter is filled here for the
       // initial position.
       setIndicator(position);
    }

    private void setIndicator(int index){
        int size=urls.size();
        // In infinite mode the pager index runs past the list length, so it is wrapped. For
        // example, index 7 with 5 urls gives 7 % 5 = 2, shown as 3/5.
        int current = isInfinite ? index % size : index;
        mIndicator.setText(current+1+"/"+size);
        // The counter is hidden when there is only one image.
        mIndicator.setVisibility(size==1?GONE: VISIBLE);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_pop_preview_image;
    }
}
