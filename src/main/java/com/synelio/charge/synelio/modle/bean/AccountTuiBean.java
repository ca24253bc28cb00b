/*
 * Holds a nested list of refund rows: an outer status wraps a DataBean with a total count and
 * RowsBean rows, each giving a channel, status, amount and time. The fields are plain holders with
 * no checks, and total is not derived from rows.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

public class AccountTuiBean {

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

        private int total;
        /**
         * Stored and returned by reference, and null until setRows is called.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            /**
             * Unlike the account history rows, channel and status here are plain Strings rather
             * than descriptor objects.
             */
            private String channel;
            private String status;
            private double refundMoney;
            /**
             * A long with no unit fixed here, and 0 until set.
             */
            private long refundTime;

            public String getChannel() {
                return channel;
            }

            public String getStatus() {
                return status;
            }

            public double getRefundMoney() {
                return refundMoney;
            }

            public long getRefundTime() {
                return refundTime;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setRefundMoney(double refundMoney) {
                this.refundMoney = refundMoney;
            }

            public void setRefundTime(long refundTime) {
                this.refundTime = refundTime;
            }
        }
    }
}
