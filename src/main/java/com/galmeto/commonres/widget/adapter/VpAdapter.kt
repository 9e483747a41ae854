/*
 * Feeds a ViewPager from a mutable fragment list that refresh replaces as a whole. getItemPosition
 * always returns POSITION_NONE, so after notifyDataSetChanged every page is rebuilt from the
 * current list.
 */
package com.galmeto.commonres.widget.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 描述：ViewPager 适配器
 */
class VpAdapter constructor(private var fm: FragmentManager, private var data: MutableList<Fragment>): FragmentStatePagerAdapter(fm){
    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Fragment = data[position]

    /**
     * 界面fragment数据刷新
     */
    fun refresh(fragmentList: List<Fragment>) {
        // Removes the old fragments and executes that transaction at once, before the list is
        // replaced and the pager notified.
        var transaction = fm.beginTransaction()
        for (f in data) {
            transaction.remove(f)
        }
        transaction.commit()
        fm.executePendingTransactions()
        data.clear()
        data.addAll(fragmentList)
        notifyDataSetChanged()
    }


    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
