package com.synelio.charge.synelio.modle.bean;

/**
 * Answer to the gun lookup by code; its only user publishes it whole to its observers.
 */
public class GunBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
