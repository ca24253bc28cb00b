/*
 * Holds a payment summary made of a status value and one DataBean, a single record rather than
 * rows and a total. The DataBean holds the building name, plate number, driving and exit times,
 * parking time, cost, two payment totals and a payDetails list. Each PayDetailsBean in that list
 * gives one payment's time, order code, type and amount. All members are plain getters and
 * setters, so any total across payDetails is left to the caller.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

/**
 * 订单信息
 */
public class PayListBean {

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
         * collectionPayMoney and onlinePayMoney are separate doubles. Nothing checks that they add
         * up to costMoney or to the sum of the payDetails amounts.
         */
        private double collectionPayMoney;
        private double onlinePayMoney;
        private long exitTime;
        private String buildName;
        /**
         * costMoney is a String, unlike the double amounts, so arithmetic needs it parsed first.
         * For example, Double.parseDouble("12.50") gives 12.5, while a null or non-numeric value
         * makes that call throw.
         */
        private String costMoney;
        private long drivingTime;
        private String plateNumber;
        /**
         * parkingTime is a double, while drivingTime and exitTime are longs. They are stored
         * independently, and no duration is derived from them here.
         */
        private double parkingTime;
        /**
         * payDetails stays null until set, so callers see a missing list as a different state from
         * an empty one.
         */
        private List<PayDetailsBean> payDetails;

        public String getBuildName() {
            return buildName;
        }

        public double getCollectionPayMoney() {
            return collectionPayMoney;
        }

        public String getCostMoney() {
            return costMoney;
        }

        public long getDrivingTime() {
            return drivingTime;
        }

        public long getExitTime() {
            return exitTime;
        }

        public double getOnlinePayMoney() {
            return onlinePayMoney;
        }

        public double getParkingTime() {
            return parkingTime;
        }

        public List<PayDetailsBean> getPayDetails() {
            return payDetails;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public void setCollectionPayMoney(double collectionPayMoney) {
            this.collectionPayMoney = collectionPayMoney;
        }

        public void setCostMoney(String costMoney) {
            this.costMoney = costMoney;
        }

        public void setDrivingTime(long drivingTime) {
            this.drivingTime = drivingTime;
        }

        public void setExitTime(long exitTime) {
            this.exitTime = exitTime;
        }

        public void setOnlinePayMoney(double onlinePayMoney) {
            this.onlinePayMoney = onlinePayMoney;
        }

        public void setParkingTime(double parkingTime) {
            this.parkingTime = parkingTime;
        }

        public void setPayDetails(List<PayDetailsBean> payDetails) {
            this.payDetails = payDetails;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public static class PayDetailsBean {

            /**
             * payTime is a long and payMoney is a double, and each reads 0 if never set.
             */
            private long payTime;
            private String payOrderCode;
            private String payType;
            private double payMoney;

            public double getPayMoney() {
                return payMoney;
            }

            public String getPayOrderCode() {
                return payOrderCode;
            }

            public long getPayTime() {
                return payTime;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayMoney(double payMoney) {
                this.payMoney = payMoney;
            }

            public void setPayOrderCode(String payOrderCode) {
                this.payOrderCode = payOrderCode;
            }

            public void setPayTime(long payTime) {
                this.payTime = payTime;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }
        }
    }
}
