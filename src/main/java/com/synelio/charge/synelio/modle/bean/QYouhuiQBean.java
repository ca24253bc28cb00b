/*
 * Models a paged coupon response as three nested Serializable beans. The outer bean holds a status
 * and a DataBean; DataBean holds a total and a list of RowsBean rows. Each row has a money amount,
 * start and end times and a theme as text, plus an activity flag. The whole tree can go through
 * Java serialization because every nested class also implements Serializable, provided the list
 * given to setRows is itself serializable.
 */
package com.synelio.charge.synelio.modle.bean;

import java.io.Serializable;
import java.util.List;

public class QYouhuiQBean implements Serializable {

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

    public static class DataBean implements Serializable {

        /**
         * total is set separately from rows, and nothing here keeps it equal to rows.size().
         */
        private int total;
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

        public static class RowsBean implements Serializable {

            /**
             * The amount is text, so any arithmetic on it needs parsing first.
             */
            private String giveMoney;
            private String startTime;
            private String endTime;
            private String theme;
            private boolean couponActivityFlag;

            public String getGiveMoney() {
                return giveMoney;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getTheme() {
                return theme;
            }

            public boolean isCouponActivityFlag() {
                return couponActivityFlag;
            }

            public void setGiveMoney(String giveMoney) {
                this.giveMoney = giveMoney;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setTheme(String theme) {
                this.theme = theme;
            }

            public void setCouponActivityFlag(boolean couponActivityFlag) {
                this.couponActivityFlag = couponActivityFlag;
            }
        }
    }
}
