/*
 * Keeps one user's account and location details as a LitePal model, so instances can be saved to
 * and read from the local database through LitePalSupport. Several setters derive other fields: a
 * phone number also fills defPhoneNum, a member value sets the flag that isLogin reads, and an
 * enterprise name sets the enterprise flag. Because of this, setter order matters: a later
 * setEnterprice call overrides what setEnterpriceName derived, and the reverse also holds.
 */
package com.synelio.charge.synelio.modle;

import com.mo.lib.utils.data.StringKt;
import com.synelio.charge.synelio.modle.pay.Base64;

import java.io.UnsupportedEncodingException;

import org.litepal.crud.LitePalSupport;

public class DbBean extends LitePalSupport {
    public String getAppT() {
        return appT;
    }

    public String getCity() {

        return city;
    }

    public String getDefPhoneNum() {
        return defPhoneNum;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getEnterprice() {
        return isEnterprice;
    }

    public String getEnterpriceName() {
        return enterpriceName;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLogo() {
        return logo;
    }

    public double getLongitude() {
        return longitude;
    }

    public Boolean getMany() {
        return isMany;
    }

    public String getMember() {
        return member;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getPw() {
        return pw;
    }

    public void setAppT(String appT) {
        try {

            // Stores the text of the Base64-decoded bytes read as UTF-8. appT therefore holds the
            // decoded text rather than the encoded form, and getAppT returns that decoded text.
            this.appT = new String(Base64.decode(appT), "UTF-8");

        } catch (UnsupportedEncodingException e) {

            try {
                this.appT = new String(Base64.decode(appT), "UTF-8");
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    public void setCity(String city) {

        // A value that StringKt.isEmpty treats as empty is ignored, so a blank city never replaces
        // a stored one.
        if (!StringKt.isEmpty(city))
            this.city = city;
    }

    public void setDefPhoneNum(String defPhoneNum) {
        this.defPhoneNum = defPhoneNum;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnterprice(Boolean enterprice) {
        isEnterprice = enterprice;
    }

    public void setEnterpriceName(String enterpriceName) {
        this.enterpriceName = enterpriceName;
        // Any non-empty name sets the flag true and "" sets it false, whatever an earlier
        // setEnterprice call stored.
        isEnterprice = !StringKt.isEmpty(enterpriceName);
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLogo(String logo) {
        this.logo = logo;

    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMany(Boolean many) {
        isMany = many;
    }

    public void setMember(String member) {
        this.member = member;
        // loginState is assigned only here and always from a primitive boolean, so isLogin never
        // unboxes a null.
        loginState= !StringKt.isEmpty(member);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        // defPhoneNum keeps the last non-empty phone number. setPhoneNum("") clears phoneNum but
        // leaves defPhoneNum as it was, while setDefPhoneNum can still overwrite it directly.
        if (!StringKt.isEmpty(phoneNum))
            this.defPhoneNum = phoneNum;
    }

    public void setPw(String pw) {
        this.pw = pw;
    }

    private String phoneNum = "";
    private String defPhoneNum = "";
    private String pw = "";
    private String name = "";
    private String email = "";
    private String logo = "";
    private String member = "";
    private Boolean isEnterprice = false;
    private String enterpriceName = "";
    private Boolean isMany = false;
    private String appT = "";
    private double longitude = 0;
    private double latitude = 0;
    private String city = "";
    private Boolean loginState=false;

    public boolean isLogin() {
        return loginState;
    }
}
