/*
 * Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly:crashreport). The crash-report service is not rebuilt
 * here, and the served SDK reaches for its server and Android-only native code on start: this only records the app id.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    static String appId;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
    }
}
