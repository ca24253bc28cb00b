package com.synelio.charge.synelio.modle.bean;

/**
 * Answer to logging out: isData true when the server ended the session. A missing value stays
 * null.
 */
public class LogOutBean {

    private Boolean isData;
    private int status;

    public Boolean getIsData() {
        return isData;
    }

    public int getStatus() {
        return status;
    }

    public void setIsData(Boolean isData) {
        this.isData = isData;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
