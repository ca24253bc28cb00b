/*
 * Holds an outer status code and a list of DataBean entries, each with an int cost_money, an int
 * money and a Boolean isselect, all through plain getters and setters.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

public class CoupListBean {
    /**
     * Null until setData is called. getData returns this same list, so changes made through it
     * change the bean.
     */
    private List<DataBean> data;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {
        private int cost_money;
        private int money;
        /**
         * A boxed Boolean, so it is null until set. Unboxing it to a boolean while null throws
         * NullPointerException.
         */
        private Boolean isselect;

        public int getCost_money() {
            return cost_money;
        }

        public Boolean getIsselect() {
            return isselect;
        }

        public int getMoney() {
            return money;
        }

        public void setCost_money(int cost_money) {
            this.cost_money = cost_money;
        }

        public void setIsselect(Boolean isselect) {
            this.isselect = isselect;
        }

        public void setMoney(int money) {
            this.money = money;
        }
    }
}
