/*
 * Builds the pages of the five-tab love pager and caches them in the shared static map, so a
 * second request for a position returns the same instance. Positions 3 and 4 get their own
 * fragments here. Every other position is passed to DiscussFraFactory. CommonPagerAdapter empties
 * this map when it builds a love pager.
 */
package com.jaltania.lianai.factory;

import androidx.fragment.app.Fragment;

import com.jaltania.lianai.mvp.fragment.LoveHealingFragment;
import com.jaltania.lianai.mvp.fragment.LoveLearningFragment;

import java.util.HashMap;
import java.util.Map;

public class LoveFraFactory {

    /**
     * The first three pages are the dialogue categories of {@link DiscussFraFactory}.
     */
    public static final String[] TITLES = {"恋爱讨论", "高级恋爱", "情景恋爱", "恋爱学习", "恋爱治愈"};

    private static final int FRAGMENT_3 = 3;//恋爱学习
    private static final int FRAGMENT_4 = 4;//恋爱治愈

    public static Map<Integer, Fragment> fragments = new HashMap<>();

    public static Fragment createFragment(int position) {

        Fragment fragment = fragments.get(position);//先从缓存中获取

        if (fragment != null) {
            return fragment;
        }
        switch (position) {
            case FRAGMENT_3:
                fragment = new LoveLearningFragment();
                break;
            case FRAGMENT_4:
                fragment = new LoveHealingFragment();
                break;
            default:
                // Positions 0–2 are never stored in this map; they are cached only in
                // DiscussFraFactory's own map.
                return DiscussFraFactory.createFragment(position);
        }
        fragments.put(position, fragment);//并存入缓存中
        return fragment;
    }

}
