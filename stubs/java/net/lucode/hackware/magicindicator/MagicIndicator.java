// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): the tab strip view.
// Once bound to a pager it shows one title per page, of equal width; the selected one is bold.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class MagicIndicator extends FrameLayout {
    private final LinearLayout titles;

    public MagicIndicator(Context context) {
        this(context, null);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        titles = new LinearLayout(context);
        addView(titles, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** One title per page of the pager's adapter; a tap on it opens that page. */
    void setTitles(ViewPager pager) {
        titles.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            int index = i;
            title.setOnClickListener(v -> pager.setCurrentItem(index));
            titles.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        onPageSelected(pager.getCurrentItem());
    }

    public void onPageSelected(int position) {
        for (int i = 0; i < titles.getChildCount(); i++) {
            TextView title = (TextView) titles.getChildAt(i);
            title.setSelected(i == position);
            title.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
