package com.synelio.charge.synelio.modle.bean;

/**
 * Answer to the registration check of a phone number: data.data true when the number may register,
 * otherwise errMessage tells why (a cancelled account's text contains "注销").
 */
public class VertifyPhoneBean {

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

        private boolean data;
        private String message;
        private String errMessage;

        public boolean isData() {
            return data;
        }

        public String getMessage() {
            return message;
        }

        public String getErrMessage() {
            return errMessage;
        }

        public void setData(boolean data) {
            this.data = data;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setErrMessage(String errMessage) {
            this.errMessage = errMessage;
        }
    }
}
