/*
 * Shows the user's collections as a swipeable pager with a single tab, whose page comes from the
 * collect factory through CommonPagerAdapter. A tab strip is bound to the pager, and a back button
 * finishes the activity. initData finds its views by ids from the layout that initView returns.
 */
package com.jaltania.lianai.mvp.activity

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.example.library.CommonBase.activity.BaseSwipeActivity
import com.example.library.CommonBase.mvp.IPresenter
import com.jaltania.lianai.R
import com.jaltania.lianai.app.constants.Constants
import com.jaltania.lianai.mvp.adapter.vp.CommonPagerAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * 我的收藏：页面由 CollectFraFactory 提供
 */
class CollectSwipeActivity<P : IPresenter> : BaseSwipeActivity<P>() {

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_collect
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.collect_pager_iv_back).setOnClickListener { finish() }
        val viewPager = findViewById<ViewPager>(R.id.collect_viewPager)
        // Building this adapter clears the collect factory's cache, so each opening of the screen
        // gets a fresh page.
        viewPager.adapter = CommonPagerAdapter(supportFragmentManager, listOf("恋爱治愈"), Constants.COLLECT_FACTORY)
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.collect_pager_tabs), viewPager)
    }
}
