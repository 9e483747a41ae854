/*
 * A button whose background and text colors come from styled attributes for the enabled and
 * disabled states. Every constructor chains into the three-argument one. That constructor reads
 * each btn_ attribute, falling back to the class defaults, recycles the TypedArray, and then calls
 * build. build turns those values into a state-aware background drawable and a text ColorStateList
 * using DrawableCreator. Because build runs only from the constructor, both color sets are
 * prebuilt, and setEnabled simply switches between them.
 */
package com.galmeto.commonres.widget.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

import com.noober.background.drawable.DrawableCreator;
import com.jaltania.commonres.R;
import com.jaltania.commonsdk.AppUtils;

public class CustomButton extends AppCompatButton {

    /**
     * These defaults are static, so they are resolved once when the class initializes and do not
     * follow later resource changes.
     */
    private static final int DEFAULT_ENABLE_SOLID_COLOR = AppUtils.getColor(R.color.theme_colorAccent);
    private static final int DEFAULT_UN_ENABLE_SOLID_COLOR = AppUtils.getColor(R.color.color_FE92A9);
    private static final int DEFAULT_UN_ENABLE_TEXT_COLOR = AppUtils.getColor(R.color.white);
    private static final int DEFAULT_ENABLE_TEXT_COLOR = AppUtils.getColor(R.color.white);
    private static final int DEFAULT_RIPPLE_COLOR = AppUtils.getColor(R.color.color_ripple);


    /**
     * 圆角半径
     */
    private int mCornersRadius;

    /**
     * 是否开启涟漪
     */
    private boolean mRippleEnable;

    /**
     * 涟漪颜色
     */
    private int mRippleColor;

    /**
     * 可用状态时背景颜色
     */
    private int mEnabledSolidColor;
    /**
     * 不可用状态时背景颜色
     */
    private int mUnEnabledSolidColor;
    /**
     *  可用状态时字体颜色
     */
    private int mEnabledTextColor;
    /**
     *  不可用状态时字体颜色
     */
    private int mUnEnabledTextColor;


    public CustomButton(Context context) {
        this(context, null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // defStyleAttr is passed through so that a theme style can supply the values. The final 0
        // means there is no fallback style resource.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomButton, defStyleAttr, 0);
        // The radius defaults to 0 px, which gives square corners when the attribute is absent.
        mCornersRadius = array.getDimensionPixelSize(R.styleable.CustomButton_btn_corners_radius, 0);
        mRippleColor = array.getColor(R.styleable.CustomButton_btn_ripple_color, DEFAULT_RIPPLE_COLOR);
        // The ripple stays on unless the layout sets btn_ripple_enable to false.
        mRippleEnable = array.getBoolean(R.styleable.CustomButton_btn_ripple_enable,true);
        mEnabledSolidColor = array.getColor(R.styleable.CustomButton_btn_enabled_solid_color, DEFAULT_ENABLE_SOLID_COLOR);
        mUnEnabledSolidColor = array.getColor(R.styleable.CustomButton_btn_unEnabled_solid_color, DEFAULT_UN_ENABLE_SOLID_COLOR);
        mEnabledTextColor = array.getColor(R.styleable.CustomButton_btn_enabled_textColor, DEFAULT_ENABLE_TEXT_COLOR);
        mUnEnabledTextColor = array.getColor(R.styleable.CustomButton_btn_unEnabled_textColor, DEFAULT_UN_ENABLE_TEXT_COLOR);
        // The array is recycled before build, which only reads the copied fields.
        array.recycle();
        build();
    }

    private void build() {
        // Text is centered here, after the superclass has applied XML attributes, so any gravity
        // given in XML is overridden.
        setGravity(Gravity.CENTER);
        Drawable drawable = new DrawableCreator.Builder()
                .setEnabledSolidColor(mEnabledSolidColor, mUnEnabledSolidColor)
                .setCornersRadius(mCornersRadius)
                .setRipple(mRippleEnable,mRippleColor)
                .build();
        // A second builder is used only for the text ColorStateList. The background comes from the
        // first builder.
        ColorStateList textColors = new DrawableCreator.Builder()
                .setEnabledTextColor(mEnabledTextColor)
                .setUnEnabledTextColor(mUnEnabledTextColor)
                .buildTextColor();
        setTextColor(textColors);
        setBackground(drawable);
    }


}
