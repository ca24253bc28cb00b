/*
 * Holds a response whose DataBean carries a text result, an inner status and a pwdKey string;
 * callers go through getData() and then the DataBean getters.
 */
package com.synelio.charge.synelio.modle.bean;

public class SmsBean {

    /**
     * data : {"data":"none","pwdKey":"","status":200}
     * status : 200
     */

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
        /**
         * data : none
         * pwdKey :
         * status : 200
         */

        private String data;
        private int status;
        /**
         * Starts as an empty string, so getPwdKey returns "" rather than null when never set,
         * unless setPwdKey is passed null; data, by contrast, stays null in that case.
         */
        private String pwdKey="";

        public String getData() {
            return data;
        }

        public String getPwdKey() {
            return pwdKey;
        }

        public int getStatus() {
            return status;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setPwdKey(String pwdKey) {
            this.pwdKey = pwdKey;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
