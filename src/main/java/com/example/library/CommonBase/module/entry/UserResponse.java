/*
 * Mutable data holder with one private field and a getter and setter for each value, all null
 * until set. Most values are strings, including createdAt, which is kept as text rather than as a
 * parsed date. head_img reuses ImageResponse's ImgBean, so that image is a nested object with a
 * URL, separate from the plain headimgurl string. The nested User type carries only a username and
 * a password as public fields.
 */
package com.example.library.CommonBase.module.entry;

/**
 * The logged-in user as the app keeps it (application and SharedPreferences).
 */
public class UserResponse {
    private String objectId;
    private String username;
    /**
     * Kept exactly as set; nothing in this class checks or refreshes it.
     */
    private String sessionToken;
    private String nickname;
    private String location;
    private String password_t;
    private String invite_code;
    private String self_introduction;
    /**
     * Read the address through getUrl; null when no image was set.
     */
    private ImageResponse.ResultsBean.ImgBean head_img;
    /**
     * Plain text, so callers that compare or sort by creation time must parse it themselves.
     */
    private String createdAt;
    private String unionid;
    private String headimgurl;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public String getSelf_introduction() {
        return self_introduction;
    }

    public void setSelf_introduction(String self_introduction) {
        this.self_introduction = self_introduction;
    }

    public ImageResponse.ResultsBean.ImgBean getHead_img() {
        return head_img;
    }

    public void setHead_img(ImageResponse.ResultsBean.ImgBean head_img) {
        this.head_img = head_img;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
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

    /**
     * Body of the REST sign-up request.
     */
    public static class User {
        /**
         * Public fields with no accessors, filled directly by the caller.
         */
        public String username;
        public String password;
    }
}
