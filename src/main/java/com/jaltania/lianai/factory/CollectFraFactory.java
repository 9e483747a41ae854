/*
 * Builds and caches the fragments for three positions: position 0 gets a
 * CollectionLoveHealFragment, and positions 1 and 2 each get their own EmptyFragment. The static
 * map keeps one instance per position, so repeated calls return the same object.
 */
package com.jaltania.lianai.factory;

import androidx.fragment.app.Fragment;

import com.jaltania.lianai.mvp.fragment.CollectionLoveHealFragment;
import com.jaltania.lianai.mvp.fragment.EmptyFragment;

import java.util.HashMap;
import java.util.Map;

public class CollectFraFactory {

    private static final int FRAGMENT_0 = 0;//恋爱治愈
    private static final int FRAGMENT_1 = 1;
    private static final int FRAGMENT_2 = 2;

    /**
     * Public and static, so any code can read or clear this cache; an entry stays until something
     * removes it.
     */
    public static Map<Integer, Fragment> fragments = new HashMap<>();

    public static Fragment createFragment(int position) {

        Fragment fragment = fragments.get(position);//先从缓存中获取

        if (fragment != null) {
            return fragment;
        }

        // Any other position matches no case, so null is returned and nothing is cached.
        switch (position) {
            case FRAGMENT_0:
                fragment = new CollectionLoveHealFragment<>();
                fragments.put(FRAGMENT_0, fragment);//并存入缓存中
                break;

            case FRAGMENT_1:
                fragment = new EmptyFragment<>();
                fragments.put(FRAGMENT_1, fragment);
                break;
            case FRAGMENT_2:
                fragment = new EmptyFragment<>();
                fragments.put(FRAGMENT_2, fragment);
                break;
        }
        return fragment;
    }

}
