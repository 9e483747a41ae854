/*
 * A BaseAdapter over colour resource ids: each position gets one square ImageView whose background
 * is that resource, and the position equal to checkItem also gets the platform check-box image.
 */
package com.jaltania.note.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView
import com.jaltania.commonsdk.AppUtils

/**
 * The swatches of the theme dialog; the checked one carries a check mark.
 */
class ColorsListAdapter(private val context: Context?, private val colors: List<Int>) : BaseAdapter() {

    private var checkItem = 0

    /**
     * Does not redraw by itself; the mark moves with the next getView calls.
     */
    fun setCheckItem(checkItem: Int) {
        this.checkItem = checkItem
    }

    override fun getCount(): Int = colors.size

    override fun getItem(position: Int): Any = colors[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView as ImageView? ?: ImageView(context).apply {
            val size = AppUtils.dp2px(48)
            layoutParams = AbsListView.LayoutParams(size, size)
        }
        view.setBackgroundResource(colors[position])
        // Resource 0 clears the mark from a recycled view that showed it before.
        view.setImageResource(if (position == checkItem) android.R.drawable.checkbox_on_background else 0)
        return view
    }
}
