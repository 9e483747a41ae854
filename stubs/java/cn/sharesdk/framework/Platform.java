// Stand-in for ShareSDK (cn.sharesdk.framework): a share/sign-in platform. No service is contacted:
// showUser answers with the profile given beforehand through ShareSDK.setUserInfo, or cancels.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String mName;
    private PlatformActionListener mListener;

    Platform(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public PlatformActionListener getPlatformActionListener() {
        return mListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    /**
     * Ignores removeCookie, which ShareSDK uses to clear login cookies; it only drops the stored
     * profile, so a later showUser cancels.
     */
    public void removeAccount(boolean removeCookie) {
        ShareSDK.setUserInfo(mName, null);
    }

    public void showUser(String account) {
        final HashMap<String, Object> info = ShareSDK.getUserInfo(mName);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener == null) {
                return;
            }
            if (info == null) {
                mListener.onCancel(this, ACTION_USER_INFOR);
            } else {
                mListener.onComplete(this, ACTION_USER_INFOR, new HashMap<>(info));
            }
        });
    }
}
