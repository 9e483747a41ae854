package com.jaltania.lianai.mvp.adapter.vp;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jaltania.lianai.factory.LoveUpDownPhotoFraFactory;

import java.util.List;

/**
 * Pages of the chat viewer, one per entry of the list, built by {@link LoveUpDownPhotoFraFactory}.
 */
public class LoveUpDownPhotoPagerAdapter extends FragmentPagerAdapter {

    private final List<String> datas;

    public LoveUpDownPhotoPagerAdapter(FragmentManager fm, List<String> datas) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.datas = datas;
        // The factory caches one viewer's pages: a viewer opened again builds its own.
        LoveUpDownPhotoFraFactory.fragments.clear();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return LoveUpDownPhotoFraFactory.createFragment(position, datas.get(position));
    }

    @Override
    public int getCount() {
        return datas.size();
    }
}
