/*
 * Plain data holders in three nesting levels: an outer object with an int status and a DataBeanX,
 * which holds a String status and a list of DataBean entries, each carrying one charge record's
 * fields. No method computes, converts or checks anything; every getter returns exactly what the
 * matching setter last stored. Fields never set keep Java defaults: null for String and List, 0
 * for numeric types. The status appears at two levels with different types, int outside and String
 * inside, so callers must read the level they mean.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

public class MuchCarsChargeListBean {

    /**
     * Null until setData is called, so a caller walking getData().getData() must handle null at
     * both levels before reaching the entry list.
     */
    private DataBeanX data;
    /**
     * Defaults to 0, so an unset status cannot be told apart from an explicit 0.
     */
    private int status;

    public DataBeanX getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested class, so it can be created on its own without an enclosing
     * MuchCarsChargeListBean instance.
     */
    public static class DataBeanX {

        /**
         * setData stores the caller's list reference, not a copy, so later changes to that list
         * show through getData.
         */
        private List<DataBean> data;
        /**
         * Held as String here, while the outer status is int; comparing the two needs a conversion
         * the class does not provide.
         */
        private String status;

        public List<DataBean> getData() {
            return data;
        }

        public String getStatus() {
            return status;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * One entry per list element; its numeric-looking values are split between String and
         * double, so which getter type a value has must be checked before doing arithmetic.
         */
        public static class DataBean {
            private String isCharge;
            private String carPayType;
            /**
             * chargeCost, elecPrice, chargedAmount and accountMoney are Strings, so any sum or
             * comparison on them must parse the text first and handle null.
             */
            private String chargeCost;
            /**
             * continueTime and leftChargeTime are doubles, so fractional values are kept; no unit
             * is fixed anywhere in this class.
             */
            private double continueTime;
            private String billCode;
            private double leftChargeTime;
            private String elecPrice;
            private String chargeStatus;
            private String chargedAmount;
            /**
             * id, gunId and userId are ints that read as 0 when the field was never set.
             */
            private int id;
            private String gunCode;
            private String elecType;
            private double outCurrent;
            private double outVoltage;
            private double leftElecRate;
            private String userType;
            private String accountMoney;
            private int gunId;
            /**
             * modifyTime and createTime are longs while beginTime is a String; nothing here
             * converts between these forms.
             */
            private long modifyTime;
            private String plateNumber;
            private int userId;
            private long createTime;
            private double carDeposit;
            private double power;
            private String beginTime;
            private String buildName;

            /**
             * Getters hand back the stored value unchanged, with no default substitution, so a
             * null String passes straight through to the caller.
             */
            public String getAccountMoney() {
                return accountMoney;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getBillCode() {
                return billCode;
            }

            public String getBuildName() {
                return buildName;
            }

            public double getCarDeposit() {
                return carDeposit;
            }

            public String getCarPayType() {
                return carPayType;
            }

            public String getChargeCost() {
                return chargeCost;
            }

            public String getChargeStatus() {
                return chargeStatus;
            }

            public String getChargedAmount() {
                return chargedAmount;
            }

            public double getContinueTime() {
                return continueTime;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getElecPrice() {
                return elecPrice;
            }

            public String getElecType() {
                return elecType;
            }

            public String getGunCode() {
                return gunCode;
            }

            public int getGunId() {
                return gunId;
            }

            public int getId() {
                return id;
            }

            /**
             * isCharge is text rather than a boolean, so callers must compare strings to decide
             * its meaning.
             */
            public String getIsCharge() {
                return isCharge;
            }

            public double getLeftChargeTime() {
                return leftChargeTime;
            }

            public double getLeftElecRate() {
                return leftElecRate;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public double getOutCurrent() {
                return outCurrent;
            }

            public double getOutVoltage() {
                return outVoltage;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public double getPower() {
                return power;
            }

            public int getUserId() {
                return userId;
            }

            public String getUserType() {
                return userType;
            }

            /**
             * Setters assign without validation; null, empty and negative values are all accepted
             * and stored as given.
             */
            public void setAccountMoney(String accountMoney) {
                this.accountMoney = accountMoney;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public void setBillCode(String billCode) {
                this.billCode = billCode;
            }

            public void setBuildName(String buildName) {
                this.buildName = buildName;
            }

            public void setCarDeposit(double carDeposit) {
                this.carDeposit = carDeposit;
            }

            public void setCarPayType(String carPayType) {
                this.carPayType = carPayType;
            }

            public void setChargeCost(String chargeCost) {
                this.chargeCost = chargeCost;
            }

            public void setChargeStatus(String chargeStatus) {
                this.chargeStatus = chargeStatus;
            }

            public void setChargedAmount(String chargedAmount) {
                this.chargedAmount = chargedAmount;
            }

            public void setContinueTime(double continueTime) {
                this.continueTime = continueTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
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

            public void setGunId(int gunId) {
                this.gunId = gunId;
            }

            public void setId(int id) {
                this.id = id;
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

            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }

            public void setOutCurrent(double outCurrent) {
                this.outCurrent = outCurrent;
            }

            public void setOutVoltage(double outVoltage) {
                this.outVoltage = outVoltage;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public void setPower(double power) {
                this.power = power;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * Stored as given; userType is another text field with no fixed set of values enforced
             * here.
             */
            public void setUserType(String userType) {
                this.userType = userType;
            }
        }
    }
}
