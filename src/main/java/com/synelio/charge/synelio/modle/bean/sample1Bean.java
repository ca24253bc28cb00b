package com.synelio.charge.synelio.modle.bean;

/**
 * A bare yes/no answer: isData true when the server did what was asked (deleting a car).
 */
public class sample1Bean {

    private boolean isData;
    private int status;

    public boolean isData() {
        return isData;
    }

    public int getStatus() {
        return status;
    }

    public void setData(boolean isData) {
        this.isData = isData;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
