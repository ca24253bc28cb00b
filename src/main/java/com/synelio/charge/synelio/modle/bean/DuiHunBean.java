/*
 * Holds a response made of an integer status and one DataBean record. Both levels are reached
 * through plain getters and setters, with no logic or validation.
 */
package com.synelio.charge.synelio.modle.bean;

public class DuiHunBean {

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

    /**
     * One record with two integer money amounts, a coupon id and four Object-typed fields. Nothing
     * links afterMoney to beforeMoney, so any difference between them is left to the caller to
     * compute.
     */
    public static class DataBean {

        private int afterMoney;
        private int beforeMoney;
        private int couponId;
        /**
         * createTime, exchargeTime, id and updateTime are declared Object, so readers must check
         * or cast the runtime type. They stay null until set.
         */
        private Object createTime;
        private Object exchargeTime;
        private Object id;
        private Object updateTime;

        public int getAfterMoney() {
            return afterMoney;
        }

        public int getBeforeMoney() {
            return beforeMoney;
        }

        public int getCouponId() {
            return couponId;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getExchargeTime() {
            return exchargeTime;
        }

        public Object getId() {
            return id;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setAfterMoney(int afterMoney) {
            this.afterMoney = afterMoney;
        }

        public void setBeforeMoney(int beforeMoney) {
            this.beforeMoney = beforeMoney;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setExchargeTime(Object exchargeTime) {
            this.exchargeTime = exchargeTime;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }
    }
}
