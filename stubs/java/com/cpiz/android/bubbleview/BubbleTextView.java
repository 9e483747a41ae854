// Stand-in for the BubbleView library (com.cpiz.android.bubbleview): a text view shown as a bubble
// (the stand-in draws no arrow; its background comes from the layout).
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BubbleTextView extends TextView implements BubbleStyle {

    public BubbleTextView(Context context) {
        super(context);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
