/*
 * Caches one LoveUpDownPhotoFragment per position in a static map. The fragment is created on the
 * first request for that position, with the data string and the position as its arguments.
 */
package com.jaltania.lianai.factory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaltania.lianai.mvp.fragment.LoveUpDownPhotoFragment;

import java.util.HashMap;
import java.util.Map;

public class LoveUpDownPhotoFraFactory {
    public static Map<Integer, Fragment> fragments = new HashMap<>();

    public static Fragment createFragment(int position, String dataStr) {

        // On a cache hit dataStr is ignored, so a fragment keeps the data string it was first
        // built with.
        Fragment fragment = fragments.get(position);//先从缓存中获取

        if (fragment != null) {
            return fragment;
        }

        fragment = createPositionFragment(position, dataStr);
        // Any int position is accepted and cached; there is no fixed set of cases.
        fragments.put(position, fragment);
        return fragment;
    }

    private static Fragment createPositionFragment(int position, String dataStr) {
        Fragment fragment = new LoveUpDownPhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dataString", dataStr);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }
}
