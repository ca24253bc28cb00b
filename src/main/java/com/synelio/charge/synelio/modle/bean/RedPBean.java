/*
 * Wraps an int status and a DataBean holding a boolean activity flag and a double amount. Both
 * default to false and 0 until set, and data itself stays null until setData is called.
 */
package com.synelio.charge.synelio.modle.bean;

public class RedPBean {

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

        private boolean redActivityFlag;
        private double redMoney;

        public double getRedMoney() {
            return redMoney;
        }

        public boolean isRedActivityFlag() {
            return redActivityFlag;
        }

        public void setRedActivityFlag(boolean redActivityFlag) {
            this.redActivityFlag = redActivityFlag;
        }
        public void setRedMoney(double redMoney) {
            this.redMoney = redMoney;
        }
    }
}
