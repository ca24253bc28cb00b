/*
 * Wraps an operation reply: an int status and a DataBean with an int stage and a double money, all
 * exchanged through plain getters and setters without checks.
 */
package com.synelio.charge.synelio.modle.bean;

/**
 * 类说明：电力操作信息返回
 */
public class PointStateCodeBean {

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

        /**
         * Defaults to 0 when never set, as does money.
         */
        private int stage;

        private double money;

        public int getStage() {
            return stage;
        }

        public double getMoney() {
            return money;
        }

        public void setStage(int stage) {
            this.stage = stage;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }
}
