// Stand-in for BackgroundLibrary (com.noober.background): builds shape backgrounds and text colours in code.
package com.noober.background.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a rounded rectangle filled with one solid colour or with enabled and disabled colours,
 * optionally inside a ripple, and builds text colours for the enabled and disabled states. This
 * stub's Builder has no setters for strokes, gradients or pressed colours, unlike the library's
 * Builder, which has them.
 */
public class DrawableCreator {

    private static final int[] ENABLED = {android.R.attr.state_enabled};
    private static final int[] UN_ENABLED = {-android.R.attr.state_enabled};

    public static class Builder {
        private Integer solidColor;
        private Integer enabledSolidColor;
        private Integer unEnabledSolidColor;
        private float cornersRadius;
        private boolean rippleEnable;
        private int rippleColor;
        private Integer enabledTextColor;
        private Integer unEnabledTextColor;

        public Builder setSolidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public Builder setEnabledSolidColor(int enabledSolidColor, int unEnabledSolidColor) {
            this.enabledSolidColor = enabledSolidColor;
            this.unEnabledSolidColor = unEnabledSolidColor;
            return this;
        }

        public Builder setCornersRadius(float cornersRadius) {
            this.cornersRadius = cornersRadius;
            return this;
        }

        public Builder setRipple(boolean rippleEnable, int rippleColor) {
            this.rippleEnable = rippleEnable;
            this.rippleColor = rippleColor;
            return this;
        }

        public Builder setEnabledTextColor(int enabledTextColor) {
            this.enabledTextColor = enabledTextColor;
            return this;
        }

        public Builder setUnEnabledTextColor(int unEnabledTextColor) {
            this.unEnabledTextColor = unEnabledTextColor;
            return this;
        }

        /** A rounded rectangle of the solid colour(s), inside a ripple if one is set. */
        public Drawable build() {
            GradientDrawable shape = shape();
            if (enabledSolidColor != null) {
                shape.setColor(new ColorStateList(new int[][]{ENABLED, UN_ENABLED},
                        new int[]{enabledSolidColor, unEnabledSolidColor}));
            } else if (solidColor != null) {
                shape.setColor(solidColor);
            }
            if (!rippleEnable) return shape;
            GradientDrawable mask = shape();
            mask.setColor(0xFFFFFFFF);
            return new RippleDrawable(ColorStateList.valueOf(rippleColor), shape, mask);
        }

        private GradientDrawable shape() {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadius(cornersRadius);
            return shape;
        }

        /** Text colours by enabled state, of the states that were set. */
        public ColorStateList buildTextColor() {
            List<int[]> states = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            if (enabledTextColor != null) {
                states.add(ENABLED);
                colors.add(enabledTextColor);
            }
            if (unEnabledTextColor != null) {
                states.add(UN_ENABLED);
                colors.add(unEnabledTextColor);
            }
            int[] colorArray = new int[colors.size()];
            for (int i = 0; i < colorArray.length; i++) colorArray[i] = colors.get(i);
            return new ColorStateList(states.toArray(new int[0][]), colorArray);
        }
    }
}
