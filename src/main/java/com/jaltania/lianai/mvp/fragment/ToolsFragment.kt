/*
 * Shows the tools page: initView inflates the fragment_tools layout, and loadData then wires click
 * handlers on four rows of that view. Only the signature row opens another screen,
 * SignatureSwipeActivity; the other three rows show the same toast text.
 */
package com.jaltania.lianai.mvp.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.example.library.CommonBase.fragment.BaseLazyLoadFragment
import com.example.library.CommonBase.mvp.IPresenter
import com.example.library.CommonBase.utils.BaseUtils
import com.jaltania.lianai.R
import com.jaltania.lianai.mvp.activity.SignatureSwipeActivity

//这是一个 ToolsFragment ，它是一个延迟加载的工具页 Fragment
class ToolsFragment<P : IPresenter?> : BaseLazyLoadFragment<P>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_tools, container, false)
    }

    override fun loadData(){
        // requireView() throws IllegalStateException when no view exists, so the base class must
        // call loadData only after initView's view is created and before it is destroyed.
        requireView().findViewById<LinearLayout>(R.id.ll_head).setOnClickListener {
            BaseUtils.makeText("功能紧急完善中...")
        }
        // This is the only row that navigates; it starts SignatureSwipeActivity from the host
        // activity and passes no extras.
        requireView().findViewById<LinearLayout>(R.id.ll_signature).setOnClickListener { startActivity(Intent(activity,SignatureSwipeActivity::class.java)) }
        requireView().findViewById<LinearLayout>(R.id.ll_emoticon_package).setOnClickListener {
            BaseUtils.makeText("功能紧急完善中...")
        }
        requireView().findViewById<LinearLayout>(R.id.ll_show).setOnClickListener {
            BaseUtils.makeText("功能紧急完善中...")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }
}
