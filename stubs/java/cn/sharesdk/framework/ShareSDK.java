// Stand-in for ShareSDK (cn.sharesdk.framework): hands out one Platform per name and keeps the
// signed-in profile (e.g. unionid, nickname, headimgurl) that the app's own code or a test sets.
package cn.sharesdk.framework;

import java.util.HashMap;

public class ShareSDK {

    private static final HashMap<String, Platform> sPlatforms = new HashMap<>();
    private static final HashMap<String, HashMap<String, Object>> sUserInfo = new HashMap<>();

    private ShareSDK() {
    }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = sPlatforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            sPlatforms.put(name, platform);
        }
        return platform;
    }

    /** Sets the profile the platform's showUser reports; null removes it, so showUser cancels. */
    public static synchronized void setUserInfo(String platformName, HashMap<String, Object> info) {
        if (info == null) {
            sUserInfo.remove(platformName);
        } else {
            sUserInfo.put(platformName, new HashMap<>(info));
        }
    }

    static synchronized HashMap<String, Object> getUserInfo(String platformName) {
        return sUserInfo.get(platformName);
    }
}
