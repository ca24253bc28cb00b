/*
 * Holds an int status and a DataBean with a single int isCharge, read here through getIsCharge
 * rather than the isIsCharge name used in ChangeStatusBean.
 */
package com.synelio.charge.synelio.modle.bean;

public class ChangeStatusBean2 {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        private int isCharge;

        public int getIsCharge() {
            return isCharge;
        }

        public void setIsCharge(int isCharge) {
            this.isCharge = isCharge;
        }
    }
}
