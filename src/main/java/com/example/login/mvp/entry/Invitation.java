package com.example.login.mvp.entry;

import cn.bmob.v3.BmobObject;

/**
 * Row of the Bmob Invitation table: the points (integral) of the user whose objectId is uid.
 */
public class Invitation extends BmobObject {
    private String uid;
    private Integer integral;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }
}
