/*
 * Feeds a ViewPager with fragments from one of four static factory caches, chosen by a factory
 * name, with one page per title. The constructor clears the caches the chosen factory reads from.
 * getItem then asks the same factory for each position, so each page is built once per adapter and
 * reused through the factory map. An unknown name falls through to the main-screen factory in both
 * switches, so clearing and building stay matched.
 */
package com.jaltania.lianai.mvp.adapter.vp;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jaltania.lianai.app.constants.Constants;
import com.jaltania.lianai.factory.CollectFraFactory;
import com.jaltania.lianai.factory.DiscussFraFactory;
import com.jaltania.lianai.factory.LoveFraFactory;
import com.jaltania.lianai.factory.MainFraFactory;

import java.util.List;

/**
 * Pages of a ViewPager, built by the fragment factory named in {@link Constants}; the list holds the page titles.
 */
public class CommonPagerAdapter extends FragmentPagerAdapter {

    private final List<String> titles;
    private final String factoryName;

    public CommonPagerAdapter(FragmentManager fm, List<String> titles, String factoryName) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older setUserVisibleHint callbacks, rather than
        // letting only the current page reach the resumed state.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.titles = titles;
        this.factoryName = factoryName;
        // The factories cache one pager's pages: a new pager (e.g. a reopened screen) builds its own.
        switch (factoryName) {
            case Constants.LOVE_FACTORY:
                // The love factory passes positions 0–2 to DiscussFraFactory, so that cache is
                // cleared as well.
                LoveFraFactory.fragments.clear();
                DiscussFraFactory.fragments.clear();
                break;
            case Constants.DISCUSS_FACTORY:
                DiscussFraFactory.fragments.clear();
                break;
            case Constants.COLLECT_FACTORY:
                CollectFraFactory.fragments.clear();
                break;
            default:
                MainFraFactory.fragments.clear();
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (factoryName) {
            case Constants.LOVE_FACTORY:
                return LoveFraFactory.createFragment(position);
            case Constants.DISCUSS_FACTORY:
                return DiscussFraFactory.createFragment(position);
            case Constants.COLLECT_FACTORY:
                return CollectFraFactory.createFragment(position);
            default:
                return MainFraFactory.createFragment(position);
        }
    }

    @Override
    public int getCount() {
        // The page count comes from the titles, so the factory must serve every position below
        // titles.size().
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
