/*
 * Carries three values: an int comeType, a phone number as text and an SMS code as text. They are
 * set at construction and can be changed later through setters. There is no no-argument
 * constructor, so every instance must be built with all three values.
 */
package com.synelio.charge.synelio.modle.bean;

import java.io.Serializable;

public class PwBengBean implements Serializable {

    private int comeType;
    private String phoneNume;
    private String smsCode;

    public PwBengBean(int comeType, String phoneNume, String smsCode) {
        this.comeType = comeType;
        this.phoneNume = phoneNume;
        this.smsCode = smsCode;
    }

    public int getComeType() {
        return comeType;
    }

    public String getPhoneNume() {
        return phoneNume;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setComeType(int comeType) {
        this.comeType = comeType;
    }

    public void setPhoneNume(String phoneNume) {
        this.phoneNume = phoneNume;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
