package com.belrirex.locallog.log;

import android.util.Log;

public class LogUtil {

    /**
     * Debug line; a null message is written as "null".
     */
    public static void dd(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
