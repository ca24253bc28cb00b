/*
 * Holds a third-party sign-in profile as plain strings, with one getter and setter per field and
 * no checks. Any field may stay null. Being Serializable, it can be put into an Intent or Bundle
 * extra as a whole.
 */
package com.synelio.charge.synelio.umeng.loginModle;

import java.io.Serializable;

/**
 * The profile a third-party sign-in platform returns (see LoginUtils).
 */
public class UmengBean implements Serializable {
    private String uid;
    private String openid;
    private String unionid;
    private String access_token;
    private String refresh_token;
    /**
     * Kept as a string, not a number, so any caller needing a duration must parse it itself.
     */
    private String expires_in;
    private String name;
    private String gender;
    private String iconurl;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }
}
