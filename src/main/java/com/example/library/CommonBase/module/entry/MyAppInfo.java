/*
 * Plain mutable holder whose three fields start as null and are filled through setters. The
 * getters return exactly what was set, including the same Drawable object, so the icon is shared
 * with whoever set it.
 */
package com.example.library.CommonBase.module.entry;

import android.graphics.drawable.Drawable;

/**
 * One installed app: label, package name and icon.
 */
public class MyAppInfo {
    private String appName;
    private String pkgName;
    private Drawable image;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }
}
