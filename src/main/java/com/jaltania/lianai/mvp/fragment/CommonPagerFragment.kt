/*
 * Hosts a tabbed pager whose pages come from the factory named in its arguments; MainFraFactory
 * creates it with both factory and titles set. Both arguments are required: requireArguments and
 * the not-null assertions throw if either one is missing.
 */
package com.jaltania.lianai.mvp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaltania.lianai.databinding.FragmentCommonPagerBinding
import com.jaltania.lianai.mvp.adapter.vp.CommonPagerAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * 分类页：标题栏 + 由工厂（参数 factory）提供页面的 ViewPager，参数 titles 为各页标题
 */
class CommonPagerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCommonPagerBinding.inflate(inflater, container, false)
        val titles = requireArguments().getStringArrayList("titles")!!
        // The offscreen limit equals the page count, so every page stays attached once it has been
        // created.
        binding.commonViewPager.offscreenPageLimit = titles.size
        // childFragmentManager is used because the pages are nested inside this fragment.
        binding.commonViewPager.adapter = CommonPagerAdapter(childFragmentManager, titles, requireArguments().getString("factory")!!)
        ViewPagerHelper.bind(binding.commonPagerTabs, binding.commonViewPager)
        return binding.root
    }
}
