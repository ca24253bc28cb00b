/*
 * Holds a status value and a DataBean with rows and a total. Each RowsBean is one bill carrying
 * billCode, cost_money, pay_money, channel, modify_time and invoice_status. Every member is a
 * plain getter or setter, so nothing is computed here.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

/**
 * 停车订单详情
 */
public class ParkRecordDelBean {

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
         * rows is null until set, and total is not checked against its size.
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

            private String billCode;
            private double cost_money;
            private double pay_money;
            private String channel;
            /**
             * modify_time is a long used as it is. It reads 0 if never set.
             */
            private long modify_time;
            /**
             * invoice_status is held as a String, so checks against it must be text comparisons
             * such as equals, not numeric ones.
             */
            private String invoice_status;

            public String getBillCode() {
                return billCode;
            }

            public String getChannel() {
                return channel;
            }

            public double getCost_money() {
                return cost_money;
            }

            public String getInvoice_status() {
                return invoice_status;
            }

            public long getModify_time() {
                return modify_time;
            }

            public double getPay_money() {
                return pay_money;
            }

            public void setBillCode(String billCode) {
                this.billCode = billCode;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setCost_money(double cost_money) {
                this.cost_money = cost_money;
            }

            public void setInvoice_status(String invoice_status) {
                this.invoice_status = invoice_status;
            }

            public void setModify_time(long modify_time) {
                this.modify_time = modify_time;
            }

            public void setPay_money(double pay_money) {
                this.pay_money = pay_money;
            }
        }
    }
}
