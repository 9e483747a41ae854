package com.jaltania.lianai.mvp.model.entry;

import cn.bmob.v3.BmobObject;

/**
 * Row of the Bmob Feedback table; id is the objectId of the user who sent it, if logged in.
 */
public class Feedback extends BmobObject {
    public String content;
    public String qq;
    public String wx;
    public String id;
}
