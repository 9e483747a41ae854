package com.example.library.CommonBase.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * ================================================
 * describe：给Fragment 定义一些规范
 * <p>
 * ================================================
 */
public interface IFragment {



    /**
     * 是否使用 EventBus
     *
     * @return true ,使用
     */
    boolean useEventBus();

    /**
     * 初始化视图
     *
     * @param savedInstanceState
     */
    View initView( LayoutInflater layoutInflater, ViewGroup viewContainer, Bundle savedInstanceState);

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    void initData( Bundle savedInstanceState);

    /**
     * 进入页面传递的数据
     *
     * @param data
     */
    void setData( Object data);
}
