// Stand-in for OnekeyShare (cn.sharesdk.onekeyshare): no share sheet or service; show() completes
// the share on the chosen platform (WeChat when none is set) and reports onComplete on the main thread.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

public class OnekeyShare {

    private final HashMap<String, Object> mParams = new HashMap<>();
    private String mPlatform;
    private PlatformActionListener mCallback;

    public void disableSSOWhenAuthorize() {
        // No client app is called for authorization here, so there is no SSO to turn off.
    }

    public void setPlatform(String platform) {
        mPlatform = platform;
    }

    public void setTitle(String title) {
        mParams.put("title", title);
    }

    public String getTitleUrl() {
        return (String) mParams.get("titleUrl");
    }

    public void setTitleUrl(String titleUrl) {
        mParams.put("titleUrl", titleUrl);
    }

    public String getText() {
        return (String) mParams.get("text");
    }

    public void setText(String text) {
        mParams.put("text", text);
    }

    public String getImageUrl() {
        return (String) mParams.get("imageUrl");
    }

    public void setImageUrl(String imageUrl) {
        mParams.put("imageUrl", imageUrl);
    }

    public void setImagePath(String imagePath) {
        mParams.put("imagePath", imagePath);
    }

    public String getUrl() {
        return (String) mParams.get("url");
    }

    public void setUrl(String url) {
        mParams.put("url", url);
    }

    public void setCallback(PlatformActionListener callback) {
        mCallback = callback;
    }

    public void show(Context context) {
        final Platform platform = ShareSDK.getPlatform(mPlatform != null ? mPlatform : Wechat.NAME);
        final PlatformActionListener callback = mCallback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onComplete(platform, Platform.ACTION_SHARE, new HashMap<>());
            }
        });
    }
}
