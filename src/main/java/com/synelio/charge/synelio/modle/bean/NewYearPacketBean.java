/*
 * Holds a response with an int status and a nested DataBean of one boolean flag and one double
 * amount, each read and written directly.
 */
package com.synelio.charge.synelio.modle.bean;

public class NewYearPacketBean {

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

        /**
         * Uses the is prefix for the boolean field; it reads false, and redMoney reads 0.0, until
         * their setters run.
         */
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
