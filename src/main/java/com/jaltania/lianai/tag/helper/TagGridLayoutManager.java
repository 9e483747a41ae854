/*
 * Adds nothing to GridLayoutManager: spanCount columns in vertical orientation, as the
 * two-argument constructor gives.
 */
package com.jaltania.lianai.tag.helper;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 标签网格
 */
public class TagGridLayoutManager extends GridLayoutManager {

    public TagGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
