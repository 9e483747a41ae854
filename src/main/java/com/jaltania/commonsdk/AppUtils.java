/*
 * Static helpers: a check that a context is still usable, and dp/px conversion using the system
 * display density. Color lookup and the clipboard go through LibApplication.getAppContext(), not
 * through a caller's context. isContextExisted unwraps ContextWrapper layers to reach an Activity
 * before judging it.
 */
package com.jaltania.commonsdk;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.example.library.CommonBase.base.LibApplication;

public class AppUtils {

    /**
     * False for a null context or one that belongs to a finishing or destroyed activity.
     */
    public static boolean isContextExisted(Context context) {
        // Stops at an Activity or at a wrapper with no base, so a wrapper around a finishing
        // Activity is judged by that Activity and returns false.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // A context that is not an Activity, such as the application, counts as existing.
        return context != null;
    }

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(LibApplication.getAppContext(), id);
    }

    public static int px2dp(int px) {
        // Adding 0.5 before truncating rounds to nearest: 3 px at density 2.0 gives 1.5 + 0.5 = 2.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        // For example, 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Puts text on the clipboard.
     */
    public static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) LibApplication.getAppContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
