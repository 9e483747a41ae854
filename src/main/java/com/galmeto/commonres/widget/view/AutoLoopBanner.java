/*
 * A Banner subclass that, once detached from the window, sets its ViewPager2 back to the banner's
 * current item.
 */
package com.galmeto.commonres.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

public class AutoLoopBanner extends Banner {
    public AutoLoopBanner(Context context) {
        super(context);
    }

    public AutoLoopBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLoopBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Passing false for smoothScroll makes the move immediate, with no scroll animation.
        getViewPager2().setCurrentItem(getCurrentItem(), false);
    }
}
