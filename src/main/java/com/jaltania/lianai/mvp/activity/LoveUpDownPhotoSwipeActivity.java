/*
 * Opens a vertical pager of photos at the position passed in. It first counts the LoveHealing rows
 * whose isShow is true, then builds one placeholder string per row and gives that list to the
 * pager adapter, so the number of pages equals the count. The pager is set up only when the count
 * succeeds.
 */
package com.jaltania.lianai.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CountListener;
import cn.youngkaaa.yviewpager.YViewPager;

import com.example.library.CommonBase.activity.BaseSwipeActivity;
import com.jaltania.lianai.R;
import com.jaltania.lianai.mvp.adapter.vp.LoveUpDownPhotoPagerAdapter;
import com.jaltania.lianai.mvp.model.entry.LoveHealing;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 上下翻页查看图片
 */
public class LoveUpDownPhotoSwipeActivity extends BaseSwipeActivity {

    /**
     * Page to show first; it is -1 when the "position" extra is missing.
     */
    private int mClickPosition;

    protected void initIntentData() {
        Intent intent = getIntent();
        mClickPosition = intent.getIntExtra("position", -1);
    }

    public static void startLoveUpDownPhotoActivity(Context context, int position) {
        Intent intent = new Intent(context, LoveUpDownPhotoSwipeActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initIntentData();

        BmobQuery<LoveHealing> loveHealingBmobQuery = new BmobQuery<>();
        loveHealingBmobQuery.addWhereEqualTo("isShow",true);
        loveHealingBmobQuery.count(LoveHealing.class, new CountListener() {

            @Override
            public void done(Integer count, BmobException e) {
                if (e == null) {
                    List<String> datas = new ArrayList<>();
                    // The strings only set the number of pages: a count of 3 gives "itme 0", "itme
                    // 1" and "itme 2".
                    for (int i = 0; i < count; i++) {
                        datas.add("itme " + i);
                    }
                    //初始化ViewPager
                    YViewPager viewPager = findViewById(R.id.love_up_down_photo_viewpager);
                    //供应ViewPager的View
                    LoveUpDownPhotoPagerAdapter mAdapter = new LoveUpDownPhotoPagerAdapter(getSupportFragmentManager(), datas);
                    viewPager.setAdapter(mAdapter);
                    // Set after setAdapter so that the pager already has pages to move to.
                    viewPager.setCurrentItem(mClickPosition);

                } else {
                    // On failure only a log line is written, and the pager is left without an
                    // adapter.
                    Log.i("bmob", "失败：" + e.getMessage() + "," + e.getErrorCode());
                }
            }

        });
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_love_up_down_photo;
    }

    @Override
    public boolean useStatusBarLightMode() {
        return true;
    }
}
