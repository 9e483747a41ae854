package com.example.library.CommonBase.activity;

import android.os.Bundle;

/**
 * ================================================
 * 给Activity 定义一些规范
 * ================================================
 */
public interface IActivity {
    /**
     * 是否使用Fragment
     *
     * @return
     */
    boolean useFragment();

    /**
     * 初始化视图
     *
     * @param savedInstanceState
     * @return 布局资源 id
     */
    int initView(Bundle savedInstanceState);

    /**
     * 这里可以初始换数据
     *
     * @param savedInstanceState
     */
    void initData(Bundle savedInstanceState);


}
