/*
 * Holds a list result made of a status value and a DataBean, whose rows list and total count are
 * read through plain getters. Each RowsBean carries money, orderId, rechargeTime, channel,
 * monthTime and a selection flag. Nothing ties total to rows.size(), so total can describe more
 * records than the current rows hold.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

public class OrderListBean {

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

        /**
         * rows stays null until setRows is called, so a caller iterating getRows() must handle
         * null.
         */
        private List<RowsBean> rows;
        private int total;

        public List<RowsBean> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class RowsBean {

            private double money;
            private int monthTime;//月卡时间
            private String orderId;
            private long rechargeTime;
            private String channel;
            /**
             * It starts false, so rows that are never flagged read as unselected. Because it is a
             * boxed Boolean, setSelect(null) makes getSelect return null, which throws when
             * unboxed.
             */
            private Boolean isSelect = false;

            public String getChannel() {
                return channel;
            }

            public double getMoney() {
                return money;
            }

            public int getMonthTime() {
                return monthTime;
            }

            public String getOrderId() {
                return orderId;
            }

            public long getRechargeTime() {
                return rechargeTime;
            }

            public Boolean getSelect() {
                return isSelect;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public void setMonthTime(int monthTime) {
                this.monthTime = monthTime;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setRechargeTime(long rechargeTime) {
                this.rechargeTime = rechargeTime;
            }

            public void setSelect(Boolean select) {
                isSelect = select;
            }

            @Override
            public String toString() {
                // isSelect is left out, so two rows that differ only in selection print the same
                // text.
                return "RowsBean{" +
                        "money=" + money +
                        ", orderId='" + orderId + '\'' +
                        ", rechargeTime=" + rechargeTime +
                        ", channel='" + channel + '\'' +
                        ", monthTime=" + monthTime  +
                        '}';
            }
        }
    }
}
