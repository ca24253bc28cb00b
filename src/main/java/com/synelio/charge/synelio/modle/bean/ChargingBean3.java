/*
 * Holds a response's int status and a nullable Boolean result through plain getters and setters.
 */
package com.synelio.charge.synelio.modle.bean;

public class ChargingBean3 {
    private Boolean data;
    private int status;

    public Boolean getData() {
        return data;
    }

    public void setData(Boolean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
