/*
 * Builds the five bottom-tab pages of the main screen by position and reuses an instance from the
 * static map when one exists. Position 1 is a generic CommonPagerFragment. Its arguments tell it
 * to take its pages from the love factory and its tab titles from LoveFraFactory.TITLES.
 * CommonPagerAdapter clears this map in its default branch, so a new main pager starts with fresh
 * pages.
 */
package com.jaltania.lianai.factory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaltania.lianai.app.constants.Constants;
import com.jaltania.lianai.mvp.fragment.CommonPagerFragment;
import com.jaltania.lianai.mvp.fragment.LoveHealFragment;
import com.jaltania.lianai.mvp.fragment.MineFragment;
import com.jaltania.lianai.mvp.fragment.ToolsFragment;
import com.jaltania.note.fragment.NoteFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class MainFraFactory {

    private static final int FRAGMENT_0 = 0;//首页
    private static final int FRAGMENT_1 = 1;//恋爱知识
    private static final int FRAGMENT_2 = 2;//工具
    private static final int FRAGMENT_3 = 3;//笔记
    private static final int FRAGMENT_4 = 4;//我的

    public static Map<Integer, Fragment> fragments = new HashMap<>();

    public static Fragment createFragment(int position) {

        Fragment fragment = fragments.get(position);//先从缓存中获取

        if (fragment != null) {
            return fragment;
        }
        switch (position) {
            case FRAGMENT_0:
                fragment = new LoveHealFragment();
                break;
            case FRAGMENT_1:
                fragment = new CommonPagerFragment();
                Bundle bundle = new Bundle();
                bundle.putString("factory", Constants.LOVE_FACTORY);
                // putStringArrayList needs an ArrayList, and Arrays.asList only gives a fixed-size
                // List, so the titles are copied; CommonPagerFragment reads them back under the
                // same key.
                bundle.putStringArrayList("titles", new ArrayList<>(Arrays.asList(LoveFraFactory.TITLES)));
                fragment.setArguments(bundle);
                break;
            case FRAGMENT_2:
                fragment = new ToolsFragment<>();
                break;
            case FRAGMENT_3:
                fragment = new NoteFragment<>();
                break;
            case FRAGMENT_4:
                fragment = new MineFragment();
                break;
        }
        // A position outside 0–4 leaves fragment null, and that null is returned without being
        // cached.
        if (fragment != null) {
            fragments.put(position, fragment);//并存入缓存中
        }
        return fragment;
    }

}
