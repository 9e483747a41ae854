/*
 * Adds profile, invite and VIP fields to BmobUser, each stored in a private field behind a getter
 * and setter pair. isVip is a boxed Boolean, so it can be null as well as true or false, and
 * callers that unbox it must handle null. discuss_collection has only a setter, so the relation
 * can be written through this object but not read back from it.
 */
package com.example.library.CommonBase.module.entry;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobDate;
import cn.bmob.v3.datatype.BmobRelation;

/**
 * Row of the Bmob _User table. password_t keeps the plain password so a stored login can be
 * replayed; isVip and vipdate hold the VIP state. discuss_collection relates the collected Discuss rows.
 */
public class MyUser extends BmobUser {
    private String nickname;
    private String password_t;
    private String invite_code;
    private String unionid;
    private String headimgurl;
    /**
     * Null means the flag was never set, which is not the same as false.
     */
    private Boolean isVip;
    private BmobDate vipdate;
    private BmobRelation discuss_collection;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPassword_t() {
        return password_t;
    }

    public void setPassword_t(String password_t) {
        this.password_t = password_t;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public Boolean getIsVip() {
        return isVip;
    }

    /**
     * Accepts null, which clears the flag instead of setting it to false.
     */
    public void setIsVip(Boolean isVip) {
        this.isVip = isVip;
    }

    public BmobDate getVipdate() {
        return vipdate;
    }

    public void setVipdate(BmobDate vipdate) {
        this.vipdate = vipdate;
    }

    public void setDiscuss_collection(BmobRelation discuss_collection) {
        this.discuss_collection = discuss_collection;
    }
}
