package com.synelio.charge.synelio.modle.bean;

/**
 * Answer to switching mixed charging on or off: data.data is the server's text about the change.
 */
public class EditManyChargeBean {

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

        private String data;
        private int status;

        public String getData() {
            return data;
        }

        public int getStatus() {
            return status;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
