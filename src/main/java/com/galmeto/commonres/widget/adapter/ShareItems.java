/*
 * Plain data holder for one share option: a type that is one of the three constants, a display
 * name and an int resId.
 */
package com.galmeto.commonres.widget.adapter;

public class ShareItems {
    public static final int TYPE_WECHAT = 0;
    public static final int TYPE_FRIEND = 1;
    public static final int TYPE_LINK = 2;

    public int type;
    public String name;
    public int resId;

    public ShareItems(int type, String name, int resId) {
        this.type = type;
        this.name = name;
        this.resId = resId;
    }
}
