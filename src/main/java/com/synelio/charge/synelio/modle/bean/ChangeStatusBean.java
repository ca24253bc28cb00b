/*
 * Holds an int status and one DataBean with a gunCode, timing, rate, money, electrical and bill
 * fields, all read and written through plain accessors. Money and price values are carried as
 * Strings, while power, current, voltage and time counters are ints, so callers parse the text
 * fields before doing arithmetic. carPayType is the only field with an initializer.
 */
package com.synelio.charge.synelio.modle.bean;

public class ChangeStatusBean {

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

        private String gunCode;
        private int leftChargeTime;
        /**
         * Read through isIsCharge, not getIsCharge, and it returns int rather than boolean; code
         * written against ChangeStatusBean2, whose getter is getIsCharge, must switch names when
         * using this type.
         */
        private int isCharge;
        /**
         * An int here but a String defaulting to "0" in ChargePointPageBeans.ResultListBean, so
         * values moved between the two need conversion.
         */
        private int leftElecRate;
        private String beginTime;
        /**
         * Text, not numbers: parse before arithmetic, for example new BigDecimal("1.10").add(new
         * BigDecimal("2.20")) gives 3.30, and non-numeric text throws NumberFormatException.
         */
        private String chargeCost;
        private String chargedAmount;
        /**
         * Starts as "0", so getCarPayType returns "0" rather than null when nothing sets it;
         * setCarPayType(null) clears that default.
         */
        private String carPayType = "0";  // 返回 1 表示是预付费
        /**
         * power, outCurrent and outVoltage are whole numbers, so fractional values cannot be held
         * here.
         */
        private int power;
        private int outCurrent;    // 输出电流 单位A
        private int outVoltage;   //输出电压  单位V
        private String accountMoney;// 余额
        private String plateNumber;
        /**
         * Held as text, so a check must use equals, as in "2".equals(elecType), rather than ==.
         */
        private String elecType;  //充电枪状态  1代表枪是空闲中，2代表枪在充电中，3代表枪在占位中，4代表枪结束
        private int continueTime;   //继续充电剩余使用时间
        private String elecPrice;   // 当前的电费单价
        private String billCode;   // 计费的标识号

        public String getAccountMoney() {
            return accountMoney;
        }

        public void setAccountMoney(String accountMoney) {
            this.accountMoney = accountMoney;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public int getPower() {
            return power;
        }

        public void setPower(int power) {
            this.power = power;
        }

        public int getOutCurrent() {
            return outCurrent;
        }

        public void setOutCurrent(int outCurrent) {
            this.outCurrent = outCurrent;
        }

        public int getOutVoltage() {
            return outVoltage;
        }

        public void setOutVoltage(int outVoltage) {
            this.outVoltage = outVoltage;
        }

        public String getCarPayType() {
            return carPayType;
        }

        public int getLeftElecRate() {
            return leftElecRate;
        }

        public void setLeftElecRate(int leftElecRate) {
            this.leftElecRate = leftElecRate;
        }

        public int getContinueTime() {
            return continueTime;
        }

        public void setContinueTime(int continueTime) {
            this.continueTime = continueTime;
        }

        public String getElecType() {
            return elecType;
        }

        public void setElecType(String elecType) {
            this.elecType = elecType;
        }

        public String getBillCode() {
            return billCode;
        }

        public void setBillCode(String billCode) {
            this.billCode = billCode;
        }

        public String getElecPrice() {
            return elecPrice;
        }

        public void setElecPrice(String elecPrice) {
            this.elecPrice = elecPrice;
        }

        public void setCarPayType(String carPayType) {
            this.carPayType = carPayType;
        }

        public String getGunCode() {
            return gunCode;
        }

        public int getLeftChargeTime() {
            return leftChargeTime;
        }

        public int isIsCharge() {
            return isCharge;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getChargeCost() {
            return chargeCost;
        }

        public String getChargedAmount() {
            return chargedAmount;
        }

        public void setGunCode(String gunCode) {
            this.gunCode = gunCode;
        }

        public void setLeftChargeTime(int leftChargeTime) {
            this.leftChargeTime = leftChargeTime;
        }

        public void setIsCharge(int isCharge) {
            this.isCharge = isCharge;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setChargeCost(String chargeCost) {
            this.chargeCost = chargeCost;
        }

        public void setChargedAmount(String chargedAmount) {
            this.chargedAmount = chargedAmount;
        }
    }
}
