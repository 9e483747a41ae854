/*
 * Stand-in for the Umeng analytics SDK's UMConfigure (com.umeng.umsdk:common). The served SDK's classes fail the
 * JVM's bytecode verifier, and its analytics service is not rebuilt here: this records the settings only.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    static boolean initialized;
    static boolean processEvent;

    public static void init(Context context, int deviceType, String pushSecret) {
        initialized = true;
    }

    public static void setProcessEvent(boolean enable) {
        processEvent = enable;
    }
}
