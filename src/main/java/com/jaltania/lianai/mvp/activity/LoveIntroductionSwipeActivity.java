/*
 * Lists the articles of one category, whose id comes from the intent, in pages of 15, newest
 * first, from the LoveStages table in Bmob. initData sets up the list and requests page 1. Each
 * later page is requested by the adapter's load-more callback, and createNewData either replaces
 * or appends the rows and decides whether to advance the page counter. Tapping a row opens
 * ExampleDetailSwipeActivity with that row's title and id.
 */
package com.jaltania.lianai.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library.CommonBase.activity.BaseSwipeActivity;
import com.example.library.CommonBase.utils.BaseUtils;
import com.example.library.CommonBase.widget.RecycleViewDivider;
import com.jaltania.lianai.R;
import com.jaltania.lianai.mvp.adapter.rv.LoveIntroduceAdapter;
import com.jaltania.lianai.mvp.model.entry.LoveStages;

import java.util.List;

/**
 * Description: 恋爱指南 简介 二级页面
 */
public class LoveIntroductionSwipeActivity extends BaseSwipeActivity {

    private RecyclerView mRecyclerView;
    private String mTitle;
    private int mId;
    /**
     * Rows per request; a page shorter than this ends paging.
     */
    private int PAGE_SIZE = 15;
    /**
     * 1-based number of the next page to request; only a full page advances it.
     */
    private int PAGE_NUM = 1;
    private LoveIntroduceAdapter loveIntroduceAdapter;


    protected void initIntentData() {
        Intent intent = getIntent();
        mTitle = intent.getStringExtra("title");
        // Category id to filter on; it is -1 when the launcher passed no "love_id" extra.
        mId = intent.getIntExtra("love_id", -1);
    }

    public static void startActivity(Context context, String title, int id) {
        Intent intent = new Intent(context, LoveIntroductionSwipeActivity.class);
        intent.putExtra("love_id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initIntentData();
        createToolBar(mTitle);

        mRecyclerView = findViewById(R.id.love_introduction_rv);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(mContext,
                DividerItemDecoration.HORIZONTAL));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data; the first page reaches it through setNewData.
        loveIntroduceAdapter = new LoveIntroduceAdapter(null);
        mRecyclerView.setAdapter(loveIntroduceAdapter);
        netData();
        initListener();
    }

    private void initListener() {

        loveIntroduceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LoveStages loveStages = loveIntroduceAdapter.getItem(position);
                if (loveStages != null) {
                    // Only the title and id are passed on, and the detail page queries the full
                    // row again by that id.
                    ExampleDetailSwipeActivity.startActivity(LoveIntroductionSwipeActivity.this,
                            loveStages.post_title, loveStages.id);
                }
            }
        });
        // The load-more listener calls netData again with the current PAGE_NUM, which
        // createNewData has already advanced after a full page.
        loveIntroduceAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> netData());

    }

    /**
     * 数据请求
     */
    private void netData() {
        BmobQuery<LoveStages> bmobQuery = new BmobQuery<>();
        bmobQuery.addWhereEqualTo("category_id", mId);
        // The minus sign sorts by createdAt descending, so page 1 holds the newest rows.
        bmobQuery.order("-createdAt");
        bmobQuery.setLimit(PAGE_SIZE);
        // Only these columns are fetched for the list, since the content is not shown here.
        bmobQuery.addQueryKeys("post_title,feeluseful,image,id");
        // Skip is computed from the 1-based page: page 1 skips 0 rows, page 3 skips 30.
        bmobQuery.setSkip((PAGE_NUM - 1) * PAGE_SIZE);
        bmobQuery.findObjects(new FindListener<LoveStages>() {
            @Override
            public void done(List<LoveStages> list, BmobException e) {
                if (e == null) {
                    createNewData(list);
                } else {
                    BaseUtils.makeText(e.getMessage());
                    loveIntroduceAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private void createNewData(List<LoveStages> list) {
        // Page 1 replaces whatever the adapter holds; later pages append to it.
        if (PAGE_NUM == 1) {
            loveIntroduceAdapter.setNewData(list);
        } else {
            loveIntroduceAdapter.addData(list);
        }
        // A full page means there may be more, so the page number is advanced. A shorter page ends
        // loading for good. A failed request leaves PAGE_NUM unchanged and marks loading failed, so
        // tapping the footer retries the same page.
        if (list.size() == PAGE_SIZE) {
            loveIntroduceAdapter.getLoadMoreModule().loadMoreComplete();
            PAGE_NUM++;
        } else {
            loveIntroduceAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_love_introduction;
    }
}
