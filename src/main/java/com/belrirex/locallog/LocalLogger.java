package com.belrirex.locallog;

import android.util.Log;

/**
 * Logger for service-side events (request errors, failures) written to the device log.
 */
public class LocalLogger {
    private static final LocalLogger sLogger = new LocalLogger();

    public static LocalLogger getLogger() {
        return sLogger;
    }

    public void logService(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
