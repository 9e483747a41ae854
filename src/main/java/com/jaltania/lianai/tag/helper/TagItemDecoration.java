/*
 * Sets the same offsets around each item from one fixed space value, whatever its position or
 * span.
 */
package com.jaltania.lianai.tag.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 每个条目四周留出 space 的一半，相邻两格之间正好是 space
 */
public class TagItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public TagItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer halving: space 8 gives 4 per side, 8 between neighbours and 4 at the list edges;
        // an odd 5 gives 2 per side.
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }
}
