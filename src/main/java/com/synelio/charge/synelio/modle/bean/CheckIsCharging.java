/*
 * Holds a charging-state reply: an outer status code and a DataBean that pairs a gunCode String
 * with a boolean chargeStatus, all through plain getters and setters.
 */
package com.synelio.charge.synelio.modle.bean;

public class CheckIsCharging {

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

        private String gunCode;
        /**
         * A primitive boolean read through isChargeStatus. It reads false when never set, so an
         * absent value looks the same as false.
         */
        private boolean chargeStatus;

        public String getGunCode() {
            return gunCode;
        }

        public boolean isChargeStatus() {
            return chargeStatus;
        }

        public void setGunCode(String gunCode) {
            this.gunCode = gunCode;
        }

        public void setChargeStatus(boolean chargeStatus) {
            this.chargeStatus = chargeStatus;
        }
    }
}
