/*
 * A SwipeRefreshLayout whose spinner uses the theme accent color. Both constructors route through
 * the two-argument constructor, so init runs exactly once per instance.
 */
package com.galmeto.commonres.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltania.commonres.R;
import com.jaltania.commonsdk.AppUtils;

public class AppRefreshLayout extends SwipeRefreshLayout {
    public AppRefreshLayout(Context context) {
        this(context, null);
    }

    public AppRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setColorSchemeColors(AppUtils.getColor(R.color.theme_colorAccent));
    }
}
