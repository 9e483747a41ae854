/*
 * Glide BitmapTransformation that redraws an image with rounded corners and an optional border.
 * transform paints the source through a shader into a pooled bitmap of the same size. The
 * equality, hash and disk-key methods all use radius, margin, color and width, so Glide can reuse
 * cached results for identical settings.
 */
package com.galmeto.commonres.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: rounds the corners of the image (inset by margin) and strokes a border
 * of borderWidth in borderColor (e.g. "#EEEEEE") along them. All sizes are in pixels.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "com.galmeto.commonres.widget.view.RoundedCornersTransformation";

    private final int radius;
    private final int margin;
    private final int borderColor;
    private final int borderWidth;

    public RoundedCornersTransformation(Context context, int radius, int margin, String borderColor, int borderWidth) {
        this.radius = radius;
        this.margin = margin;
        // parseColor throws IllegalArgumentException for text it cannot read; keeping the parsed
        // int makes "#EEEEEE" and "#eeeeee" compare equal.
        this.borderColor = Color.parseColor(borderColor);
        this.borderWidth = borderWidth;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's size; outWidth and outHeight are not used.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        RectF rect = new RectF(margin, margin, width - margin, height - margin);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader draws the source at its own pixel positions, so the image is cut to the
        // inset rectangle, not scaled into it.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, radius, radius, paint);

        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setColor(borderColor);
            border.setStrokeWidth(borderWidth);
            // A stroke is centered on its path, so insetting by half the width keeps it inside the
            // rect: a 4px border is drawn 2px in and covers the rect's outer 4px.
            rect.inset(borderWidth / 2f, borderWidth / 2f);
            canvas.drawRoundRect(rect, radius, radius, border);
        }
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        return radius == other.radius && margin == other.margin
                && borderColor == other.borderColor && borderWidth == other.borderWidth;
    }

    @Override
    public int hashCode() {
        // Built from the same string as the disk key, so equal objects hash alike.
        return (ID + radius + "," + margin + "," + borderColor + "," + borderWidth).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + "," + margin + "," + borderColor + "," + borderWidth)
                .getBytes(StandardCharsets.UTF_8));
    }
}
