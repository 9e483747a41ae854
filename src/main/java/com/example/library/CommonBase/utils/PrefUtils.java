/*
 * Reads and writes typed values in one private preferences file and turns images into a form that
 * file can hold. Every accessor goes through getPrefs, so all keys share the file named by
 * PREF_NAME. putBitmap passes its text through putString, and drawableToBitamp yields a Bitmap
 * that putBitmap can then store.
 */
package com.example.library.CommonBase.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * SharedPreferences 工具类。All values live in one file. With a null context (a detached
 * fragment's context) a get returns the default and a put stores nothing.
 */
public class PrefUtils {
    private static final String PREF_NAME = "config";

    private static SharedPreferences getPrefs(Context ctx) {
        // MODE_PRIVATE limits the file to this app; Android hands back the same cached
        // SharedPreferences object for a given name, so calling this on each access does not
        // reopen the file.
        return ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context ctx, String key, String defValue) {
        return ctx == null ? defValue : getPrefs(ctx).getString(key, defValue);
    }

    public static void putString(Context ctx, String key, String value) {
        if (ctx != null) {
            // apply updates memory at once and writes to disk in the background, so a get right
            // after this already sees the new value.
            getPrefs(ctx).edit().putString(key, value).apply();
        }
    }

    public static int getInt(Context ctx, String key, int defValue) {
        return ctx == null ? defValue : getPrefs(ctx).getInt(key, defValue);
    }

    public static void putInt(Context ctx, String key, int value) {
        if (ctx != null) {
            getPrefs(ctx).edit().putInt(key, value).apply();
        }
    }

    public static boolean getBoolean(Context ctx, String key, boolean defValue) {
        return ctx == null ? defValue : getPrefs(ctx).getBoolean(key, defValue);
    }

    public static void putBoolean(Context ctx, String key, boolean value) {
        if (ctx != null) {
            getPrefs(ctx).edit().putBoolean(key, value).apply();
        }
    }

    /**
     * Stores the bitmap as a Base64 PNG string under key.
     */
    public static void putBitmap(Context ctx, String key, Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect; Base64.DEFAULT breaks long output
        // into lines, which Base64.decode accepts.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        putString(ctx, key, Base64.encodeToString(out.toByteArray(), Base64.DEFAULT));
    }

    /**
     * Draws the drawable at its intrinsic size (at least 1x1); a null drawable gives an empty 1x1
     * bitmap.
     */
    public static Bitmap drawableToBitamp(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // The drawable's own bitmap is returned, not a copy, so changing it changes what the
            // drawable shows.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, for example a ColorDrawable; the max
        // turns that into 1, giving a 1x1 bitmap of its color.
        int width = drawable == null ? 1 : Math.max(drawable.getIntrinsicWidth(), 1);
        int height = drawable == null ? 1 : Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (drawable != null) {
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        return bitmap;
    }
}
