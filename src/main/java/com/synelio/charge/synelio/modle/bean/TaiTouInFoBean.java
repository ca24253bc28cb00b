/*
 * Holds an order-totals response: an outer status and a DataBean with the order's status code plus
 * energy and price totals, read through getData() and then the DataBean getters.
 */
package com.synelio.charge.synelio.modle.bean;

/**
 * 停车总金额查询
 */

public class TaiTouInFoBean {

    /**
     * data : {"status":"00001","elecSum":0.2,"discountSumPrice":0,"elecSumPrice":0.2,"serviceSumPrice":36}
     * status : 200
     */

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
         * status : 00001 （00001 充电中 00002 未充电)
         * elecSum : 0.2（该订单的总用电量）
         * discountSumPrice : 0（该订单的充电梯度优惠金额）
         * elecSumPrice : 0.2（该订单的总电费金额）
         * serviceSumPrice : 36（该订单的总服务费金额）
         */

        private String status;
        /**
         * Totals are double; an unset one reads 0.0, and sums inherit binary rounding, e.g. 0.1 +
         * 0.2 gives 0.30000000000000004.
         */
        private double elecSum;
        /**
         * Kept apart from the other totals; nothing here subtracts it, so any net amount is left
         * to the caller.
         */
        private double discountSumPrice;
        private double elecSumPrice;
        private double serviceSumPrice;

        public double getDiscountSumPrice() {
            return discountSumPrice;
        }

        public double getElecSum() {
            return elecSum;
        }

        public double getElecSumPrice() {
            return elecSumPrice;
        }

        public double getServiceSumPrice() {
            return serviceSumPrice;
        }

        /**
         * Returns the code as a String, so comparisons need equals with the full text, e.g.
         * "00001", not ==.
         */
        public String getStatus() {
            return status;
        }

        public void setDiscountSumPrice(double discountSumPrice) {
            this.discountSumPrice = discountSumPrice;
        }

        public void setElecSum(double elecSum) {
            this.elecSum = elecSum;
        }

        public void setElecSumPrice(double elecSumPrice) {
            this.elecSumPrice = elecSumPrice;
        }

        public void setServiceSumPrice(double serviceSumPrice) {
            this.serviceSumPrice = serviceSumPrice;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
