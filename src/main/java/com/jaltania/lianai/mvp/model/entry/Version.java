package com.jaltania.lianai.mvp.model.entry;

import cn.bmob.v3.BmobObject;

/**
 * Newest app version record (Bmob table Version): the update check compares versionCode with the
 * app's own and offers the APK at url; mustUpdate leaves no way to skip it.
 */
public class Version extends BmobObject {
    public Integer versionCode;
    public String versionName;
    public String content;
    public String url;
    public Boolean mustUpdate;
}
