/*
 * Holds a response whose DataBean carries a message string and a phone number beside an outer
 * status; callers read getData(), then getMessage() or getPhoneNum().
 */
package com.synelio.charge.synelio.modle.bean;

public class VerifyCodeBean {


    /**
     * data : {"message":"618897","phoneNum":""}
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
         * message : 618897
         * phoneNum :
         */

        private String message;
        /**
         * Both fields are String; the sample message is all digits, and kept as text any leading
         * zero survives.
         */
        private String phoneNum;

        public String getMessage() {
            return message;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }
    }
}
