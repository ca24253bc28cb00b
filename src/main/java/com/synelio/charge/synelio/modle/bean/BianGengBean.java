package com.synelio.charge.synelio.modle.bean;

/**
 * Reply to binding an e-mail or changing the phone number: the inner status (1 = done) and the
 * server's message for the user.
 */
public class BianGengBean {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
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
