// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): ties the tab strip to a pager.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {

    /** Shows the pager's page titles in the indicator and keeps the selected one in step with the pager. */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        magicIndicator.setTitles(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
    }
}
