// Stand-in for the YViewPager library (cn.youngkaaa.yviewpager): the pager, paging sideways like
// androidx's ViewPager rather than vertically.
package cn.youngkaaa.yviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class YViewPager extends ViewPager {

    public YViewPager(Context context) {
        super(context);
    }

    public YViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
