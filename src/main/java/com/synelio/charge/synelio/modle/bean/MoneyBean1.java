package com.synelio.charge.synelio.modle.bean;

/**
 * Answer to the balance lookup; its only user publishes it whole to its observers.
 */
public class MoneyBean1 {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
