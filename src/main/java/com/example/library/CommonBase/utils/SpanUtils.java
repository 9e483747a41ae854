/*
 * Collects text in one builder and keeps in mStart where the latest append began, so each style
 * call covers only that last piece. create puts the whole builder into the TextView and returns
 * it.
 */
package com.example.library.CommonBase.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

/**
 * Builds styled text for a TextView: each setter styles the text appended last; create() sets
 * the text.
 */
public class SpanUtils {
    private final TextView mTextView;
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    private int mStart;

    private SpanUtils(TextView textView) {
        mTextView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        mStart = mBuilder.length();
        mBuilder.append(text);
        return this;
    }

    /**
     * Size in pixels.
     */
    public SpanUtils setFontSize(int size) {
        // EXCLUSIVE_EXCLUSIVE keeps the size from spreading to text appended later; before any
        // append the range is empty.
        mBuilder.setSpan(new AbsoluteSizeSpan(size), mStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        mTextView.setText(mBuilder);
        return mBuilder;
    }
}
