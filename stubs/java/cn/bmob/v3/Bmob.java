// Stand-in for the Bmob SDK entry point. The cloud is replaced by a store in the app's own files (see BmobStore);
// initialize only records the context that store lives in.
package cn.bmob.v3;

import android.content.Context;

public class Bmob {
    private static Context context;
    private static String appId;
    private static String domain;

    public static void initialize(Context ctx, String applicationId) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        appId = applicationId;
    }

    /** The server address: kept for reference only, since the data stays on the device. */
    public static void resetDomain(String url) {
        domain = url;
    }

    public static Context getApplicationContext() {
        return context;
    }
}
