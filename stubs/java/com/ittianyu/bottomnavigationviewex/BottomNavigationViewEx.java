// Stand-in for the BottomNavigationViewEx library (com.ittianyu.bottomnavigationviewex): material's
// BottomNavigationView with a few settings of its own, done through material's public API.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewEx extends BottomNavigationView {
    private boolean textVisible = true;
    private boolean shiftingMode = true;

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Whether items slide sideways when one is selected. */
    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    /** Shifting mode shows only the selected item's label; otherwise every label shows. */
    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        shiftingMode = enable;
        updateLabels();
        return this;
    }

    public BottomNavigationViewEx setTextVisibility(boolean visibility) {
        textVisible = visibility;
        updateLabels();
        return this;
    }

    private void updateLabels() {
        setLabelVisibilityMode(!textVisible ? LABEL_VISIBILITY_UNLABELED
                : shiftingMode ? LABEL_VISIBILITY_SELECTED : LABEL_VISIBILITY_LABELED);
    }

    /**
     * The selected label grows a little; without the animation both label sizes of an item are the
     * unselected one's.
     */
    public BottomNavigationViewEx enableAnimation(boolean enable) {
        if (!enable) {
            ViewGroup menuView = (ViewGroup) getMenuView();
            for (int i = 0; i < menuView.getChildCount(); i++) {
                View item = menuView.getChildAt(i);
                TextView small = item.findViewById(com.google.android.material.R.id.navigation_bar_item_small_label_view);
                TextView large = item.findViewById(com.google.android.material.R.id.navigation_bar_item_large_label_view);
                if (small != null && large != null) large.setTextSize(0, small.getTextSize());
            }
        }
        return this;
    }

    /** Label size in sp, the same for selected and unselected items. */
    public BottomNavigationViewEx setTextSize(float sp) {
        setLabelSize((ViewGroup) getMenuView(), sp);
        return this;
    }

    private static void setLabelSize(ViewGroup group, float sp) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) ((TextView) child).setTextSize(sp);
            else if (child instanceof ViewGroup) setLabelSize((ViewGroup) child, sp);
        }
    }

    /** Icon size in pixels. */
    public BottomNavigationViewEx setIconSize(int px) {
        setItemIconSize(px);
        return this;
    }

    /** Selects the item at this position as a tap would, so the selection listener hears of it. */
    public BottomNavigationViewEx setCurrentItem(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
        return this;
    }
}
