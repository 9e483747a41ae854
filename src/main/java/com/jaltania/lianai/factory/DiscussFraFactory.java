/*
 * Returns one KnowledgeFragment for each tab position from 0 to 2. Each gets a different JSON
 * string from the application instance, stored under the "json" argument key, and is cached in a
 * static map so later calls reuse it. The JSON is read only when a position is first created, so
 * later changes to the application's strings never reach a fragment that is already cached.
 */
package com.jaltania.lianai.factory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaltania.lianai.app.LianAiApplication;
import com.jaltania.lianai.mvp.fragment.KnowledgeFragment;

import java.util.HashMap;
import java.util.Map;

public class DiscussFraFactory {

    private static final int FRAGMENT_0 = 0;//恋爱讨论
    private static final int FRAGMENT_1 = 1;//高级恋爱
    private static final int FRAGMENT_2 = 2;//情景恋爱

    public static Map<Integer, Fragment> fragments = new HashMap<>();

    public static Fragment createFragment(int position) {

        Fragment fragment = fragments.get(position);//先从缓存中获取

        if (fragment != null) {
            return fragment;
        }
        // A new bundle is made on each call and becomes the arguments of the single fragment built
        // in that call.
        Bundle bundle = new Bundle();
        // An unknown position leaves fragment null, so null is returned and nothing is cached.
        switch (position) {
            case FRAGMENT_0:
                fragment = new KnowledgeFragment();
                bundle.putString("json", LianAiApplication.Companion.getInstance().getLianaiJson());
                fragment.setArguments(bundle);
                fragments.put(FRAGMENT_0, fragment);//并存入缓存中
                break;

            case FRAGMENT_1:
                fragment = new KnowledgeFragment();
                bundle.putString("json", LianAiApplication.Companion.getInstance().getAdvancedLianaiJson());
                fragment.setArguments(bundle);
                fragments.put(FRAGMENT_1, fragment);
                break;
            case FRAGMENT_2:
                fragment = new KnowledgeFragment();
                bundle.putString("json", LianAiApplication.Companion.getInstance().getSenceLianaiJson());
                fragment.setArguments(bundle);
                fragments.put(FRAGMENT_2, fragment);
                break;
        }
        return fragment;
    }

}
