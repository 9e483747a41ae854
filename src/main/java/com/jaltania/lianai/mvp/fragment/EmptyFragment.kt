/*
 * A placeholder fragment that only inflates the shared empty-list layout; its lazy-load hook
 * fetches nothing.
 */
package com.jaltania.lianai.mvp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.library.CommonBase.fragment.BaseLazyLoadFragment
import com.example.library.CommonBase.mvp.IPresenter
import com.jaltania.lianai.R

/**
 * 空界面
 */
class EmptyFragment<P : IPresenter?> : BaseLazyLoadFragment<P>() {

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.recycler_view_item_empty_view,container,false)
    }

    override fun loadData() {

    }
}
