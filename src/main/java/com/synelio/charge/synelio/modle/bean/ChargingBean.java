package com.synelio.charge.synelio.modle.bean;

/**
 * Reply of the charging-status check: data is "true" while the member is charging.
 */
public class ChargingBean {
    private int status;
    private String data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
