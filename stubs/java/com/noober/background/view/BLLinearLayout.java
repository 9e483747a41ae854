// Stand-in for BackgroundLibrary (com.noober.background): a LinearLayout (the stand-in reads no bl_* attributes;
// its background comes from android:background).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class BLLinearLayout extends LinearLayout {

    public BLLinearLayout(Context context) {
        super(context);
    }

    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
