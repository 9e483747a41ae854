// Stand-in for BackgroundLibrary (com.noober.background): a RelativeLayout (the stand-in reads no bl_* attributes;
// its background comes from android:background).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class BLRelativeLayout extends RelativeLayout {

    public BLRelativeLayout(Context context) {
        super(context);
    }

    public BLRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
