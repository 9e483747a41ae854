// Stand-in for the BubbleView library (com.cpiz.android.bubbleview): a view drawn as a bubble.
package com.cpiz.android.bubbleview;

public interface BubbleStyle {
}
