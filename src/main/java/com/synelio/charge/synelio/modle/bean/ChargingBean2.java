/*
 * Holds one charging-status response: an outer status code, a DataBean of session details and a
 * top-level isBeng flag that starts false. DataBean carries the session's cost, price, time and
 * electrical readings, plus a list of CarListBean entries that each tie a gun code to a bill,
 * plate, charge status and user type. Nearly every member is a plain getter or setter.
 * getElecPrice is the one exception: it returns StringUtil.getString(4, elecPrice) rather than the
 * stored value, so a value read back can differ from the one set. Nothing here validates or
 * converts input, so unset numbers read as 0 and unset strings and lists as null.
 */
package com.synelio.charge.synelio.modle.bean;

import com.libs.utils.dataUtil.StringUtil;

import java.util.List;

public class ChargingBean2 {
    /**
     * Starts false and is read through isBeng() and changed through setBeng(). It sits at the top
     * level beside status and data, not inside DataBean.
     */
    private boolean isBeng = false;

    /**
     * Null until setData is called, so callers must check it before reading any session field.
     */
    private DataBean data;
    /**
     * Outer status code of the response. It is a separate field from DataBean's own status and is
     * set independently.
     */
    private int status;

    /**
     * Detail block of the response. Money, price and count strings are kept as given, with no
     * parsing.
     */
    public static class DataBean {
        private String accountMoney;
        private String beginTime;
        private String billCode;
        /**
         * Null until setCarList is called. getCarList returns this same list object, so changes
         * made through it change this bean.
         */
        private List<CarListBean> carList;
        private String carPayType;
        private String chargeCost;
        /**
         * Plain int, so a count that was never set reads 0, the same as a reported 0.
         */
        private int chargeCount;
        private String chargedAmount;
        /**
         * continueTime, leftChargeTime and leftElecRate are doubles and keep fractions.
         * outCurrent, outVoltage and power below are ints and hold whole numbers only.
         */
        private double continueTime;
        private String elecPrice;
        private String elecType;
        private String gunCode;
        /**
         * Kept as a String, unlike the boolean chargeStatus in CheckIsCharging, so callers compare
         * text rather than test a flag.
         */
        private String isCharge;
        private double leftChargeTime;
        private double leftElecRate;
        private String msg;
        private int outCurrent;
        private int outVoltage;
        private String plateNumber;
        private int power;
        /**
         * Status inside the detail block, independent of the outer ChargingBean2 status.
         */
        private int status;
        /**
         * Starts as "0" rather than null. It is the only DataBean field with a non-default start
         * value.
         */
        private String storePrice = "0";

        /**
         * Has the same five String fields as CheckChargeingBean.DataBean.CarListBean, but the two
         * are distinct types and cannot be assigned to each other.
         */
        public static class CarListBean {
            private String billCode;
            private String chargeStatus;
            private String gunCode;
            private String plateNumber;
            private String userType;

            public String getBillCode() {
                return billCode;
            }

            public String getChargeStatus() {
                return chargeStatus;
            }

            public String getGunCode() {
                return gunCode;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public String getUserType() {
                return userType;
            }

            public void setBillCode(String billCode) {
                this.billCode = billCode;
            }

            public void setChargeStatus(String chargeStatus) {
                this.chargeStatus = chargeStatus;
            }

            public void setGunCode(String gunCode) {
                this.gunCode = gunCode;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }
        }

        public String getAccountMoney() {
            return accountMoney;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getBillCode() {
            return billCode;
        }

        public List<CarListBean> getCarList() {
            return carList;
        }

        public String getCarPayType() {
            return carPayType;
        }

        public String getChargeCost() {
            return chargeCost;
        }

        public int getChargeCount() {
            return chargeCount;
        }

        public String getChargedAmount() {
            return chargedAmount;
        }

        public double getContinueTime() {
            return continueTime;
        }

        /**
         * The only getter that transforms its field. The raw elecPrice goes through
         * StringUtil.getString with 4 as its first argument, so the caller gets that call's
         * output. setElecPrice stores the raw value unchanged.
         */
        public String getElecPrice() {
            return StringUtil.getString(4, elecPrice);
        }

        public String getElecType() {
            return elecType;
        }

        public String getGunCode() {
            return gunCode;
        }

        public String getIsCharge() {
            return isCharge;
        }

        public double getLeftChargeTime() {
            return leftChargeTime;
        }

        public double getLeftElecRate() {
            return leftElecRate;
        }

        public String getMsg() {
            return msg;
        }

        public int getOutCurrent() {
            return outCurrent;
        }

        public int getOutVoltage() {
            return outVoltage;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public int getPower() {
            return power;
        }

        public int getStatus() {
            return status;
        }

        public String getStorePrice() {
            // Returns "0" if setStorePrice was never called, because of the field's start value.
            return storePrice;
        }

        public void setAccountMoney(String accountMoney) {
            this.accountMoney = accountMoney;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setBillCode(String billCode) {
            this.billCode = billCode;
        }

        public void setCarList(List<CarListBean> carList) {
            this.carList = carList;
        }

        public void setCarPayType(String carPayType) {
            this.carPayType = carPayType;
        }

        public void setChargeCost(String chargeCost) {
            this.chargeCost = chargeCost;
        }

        public void setChargeCount(int chargeCount) {
            this.chargeCount = chargeCount;
        }

        public void setChargedAmount(String chargedAmount) {
            this.chargedAmount = chargedAmount;
        }

        public void setContinueTime(double continueTime) {
            this.continueTime = continueTime;
        }

        public void setElecPrice(String elecPrice) {
            this.elecPrice = elecPrice;
        }

        public void setElecType(String elecType) {
            this.elecType = elecType;
        }

        public void setGunCode(String gunCode) {
            this.gunCode = gunCode;
        }

        public void setIsCharge(String isCharge) {
            this.isCharge = isCharge;
        }

        public void setLeftChargeTime(double leftChargeTime) {
            this.leftChargeTime = leftChargeTime;
        }

        public void setLeftElecRate(double leftElecRate) {
            this.leftElecRate = leftElecRate;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setOutCurrent(int outCurrent) {
            this.outCurrent = outCurrent;
        }

        public void setOutVoltage(int outVoltage) {
            this.outVoltage = outVoltage;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setPower(int power) {
            this.power = power;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStorePrice(String storePrice) {
            this.storePrice = storePrice;
        }
    }

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The boolean getter is named isBeng and the setter setBeng, matching the field isBeng.
     */
    public boolean isBeng() {
        return isBeng;
    }

    public void setBeng(boolean beng) {
        isBeng = beng;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
