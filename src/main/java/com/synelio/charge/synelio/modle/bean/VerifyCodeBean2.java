package com.synelio.charge.synelio.modle.bean;

/**
 * Reply of a verification-code request whose data carries its own status and msg.
 */
public class VerifyCodeBean2 {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;
        private String msg;

        public int getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }
    }
}
