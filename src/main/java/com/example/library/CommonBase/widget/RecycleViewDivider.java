package com.example.library.CommonBase.widget;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * List divider (the theme's listDivider) between items; orientation is
 * DividerItemDecoration.HORIZONTAL or VERTICAL.
 */
public class RecycleViewDivider extends DividerItemDecoration {
    public RecycleViewDivider(Context context, int orientation) {
        super(context, orientation);
    }
}
