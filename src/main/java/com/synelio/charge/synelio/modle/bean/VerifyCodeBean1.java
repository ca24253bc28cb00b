/*
 * Holds a verification-code response: an integer status plus a nested DataBean of three strings,
 * all reached through getters and setters. The nested accessors do not map one name to one field,
 * so phone number, message and status share storage as noted below.
 */
package com.synelio.charge.synelio.modle.bean;

import com.libs.utils.dataUtil.StringUtil;

public class VerifyCodeBean1 {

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

    @Override
    public String toString() {
        return "VerifyCodeBean1{" +
                "data=" + data +
                ", status=" + status +
                '}';
    }

    public static class DataBean {
        private String msg;
        private String data;
        private String status;

        public DataBean() {
        }

        public String getData() {
            return data;
        }

        /**
         * Reads the status field, so getMessage and getStatus always return the same value.
         */
        public String getMessage() {
            return status;
        }

        /**
         * Returns msg unless StringUtil.isEmpty reports it empty, and otherwise falls back to
         * data; e.g. msg null and data "x" gives "x".
         */
        public String getPhoneNum() {
            return StringUtil.isEmpty(msg) ? getData() : msg;
        }

        public String getStatus() {
            return status;
        }

        public void setData(String data) {
            this.data = data;
        }

        /**
         * Writes status, so a later setStatus replaces this message, and the reverse.
         */
        public void setMessage(String message) {
            this.status = message;
        }

        public void setPhoneNum(String phoneNum) {
            this.msg = phoneNum;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "msg='" + msg + '\'' +
                    ", data='" + data + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }
    }
}
