/*
 * Wraps an int status and a DataBean whose only field is the String pwdKey, stored and returned as
 * is through a getter and setter; data stays null until setData is called.
 */
package com.synelio.charge.synelio.modle.bean;

public class RegistBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String pwdKey;

        public String getPwdKey() {
            return pwdKey;
        }

        public void setPwdKey(String pwdKey) {
            this.pwdKey = pwdKey;
        }
    }
}
