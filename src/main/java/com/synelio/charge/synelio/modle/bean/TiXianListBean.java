/*
 * Holds a list response of money-transfer records: an outer status and a DataBean whose total is
 * an overall count and whose rows hold the returned entries, each a RowsBean. Callers go
 * getData(), then getRows(), then each row's getters; no method computes anything.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

public class TiXianListBean {


    /**
     * data : {"rows":[{"bankName":"华夏银行","batchNumber":"33000000201807102148","cardNumbers":"","createTime":1531224433000,"failCause":"","modifyTime":1531224438000,"money":3990,"status":"00003","statusName":"转账成功"}],"total":7}
     * status : 200
     */

    private DataBean data;
    /**
     * Reads 0 when never set.
     */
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
         * rows : [{"bankName":"华夏银行","batchNumber":"33000000201807102148","cardNumbers":"","createTime":1531224433000,"failCause":"","modifyTime":1531224438000,"money":3990,"status":"00003","statusName":"转账成功"}]
         * total : 7
         */

        private int total;
        /**
         * total need not equal rows.size(): the sample has total 7 while rows holds one entry, so
         * iterate with rows.size() and use total only as the overall count.
         */
        private List<RowsBean> rows;

        /**
         * Returns the stored list itself, or null when rows was never set.
         */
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

        /**
         * One transfer record; all fields are read and written directly.
         */
        public static class RowsBean {
            /**
             * bankName : 华夏银行
             * batchNumber : 33000000201807102148
             * cardNumbers :
             * createTime : 1531224433000
             * failCause :
             * modifyTime : 1531224438000
             * money : 3990
             * status : 00003
             * statusName : 转账成功
             */

            private String bankName;//银行名称
            /**
             * A String: the sample value has 20 digits, beyond even the long range, so a numeric
             * type could not hold it.
             */
            private String batchNumber;//批次号
            /**
             * Empty in the sample, so an empty check is needed before showing it.
             */
            private String cardNumbers;//转账卡尾号
            private long createTime;//创建时间
            /**
             * Empty in the sample row, so both empty and null are possible here.
             */
            private String failCause;//转账失败原因
            private long modifyTime;//修改时间
            /**
             * A double, so the sample's 3990 is held as 3990.0 and prints that way through String
             * concatenation.
             */
            private double money;//提现金额
            /**
             * Held as String so the leading zeros of codes such as 00003 are kept; compare with
             * equals.
             */
            private String status;//提现状态
            /**
             * Display text stored beside status; nothing in this class keeps the two consistent.
             */
            private String statusName;//状态名称
            /**
             * 00002 银联待处理 00003 银联处理成功 00004 银联处理失败
             */

            public String getBankName() {
                return bankName;
            }

            public String getBatchNumber() {
                return batchNumber;
            }

            public String getCardNumbers() {
                return cardNumbers;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getFailCause() {
                return failCause;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public double getMoney() {
                return money;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public void setBatchNumber(String batchNumber) {
                this.batchNumber = batchNumber;
            }

            public void setCardNumbers(String cardNumbers) {
                this.cardNumbers = cardNumbers;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setFailCause(String failCause) {
                this.failCause = failCause;
            }

            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }
        }
    }
}
