/*
 * Holds the response for one charging record's detail: an int status on the wrapper and a DataBean
 * with the session's amounts, times, plates and a list of per-period price rows (ElePriceBean).
 * Most members are plain accessors. A few methods ending in Str build display text, either plain
 * strings or SpannableStringBuilder runs with fixed colours and sizes through SpannableStringUtil.
 * These methods keep no state and read the fields each time they are called, so they can run in
 * any order. They do need the fields they read to be set: a null String is shown as "null", and in
 * some methods it throws.
 */
package com.synelio.charge.synelio.modle.bean;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.libs.utils.ResUtil;
import com.libs.utils.dataUtil.SpannableStringUtil;
import com.libs.utils.dataUtil.StringUtil;

import java.util.List;

/**
 * Top-level wrapper. Its status is an int, while DataBean has its own String status. These are two
 * separate fields whose getters share a name on different classes.
 */
public class ChargeRecordDetailBean {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Payload of the detail response. Every derived string below is rebuilt from the current
     * fields on each call, and nothing is cached.
     */
    public static class DataBean {

        private int memberId;
        /**
         * carPayType is a String here and in ElePriceBean, but an int in the list row bean, so
         * values need converting before they move between them.
         */
        private String carPayType;
        private String status;
        private double chargeMoney;
        private String name;
        private double costMoney;
        private int couponId;
        private String parkCode;
        private double cashBackMoney;
        /**
         * startTimeNew and endTimeNew are longs with plain accessors, and nothing in this class
         * formats them. The String time fields (tempStartTime, startTimeCharge and their end
         * counterparts) are returned exactly as stored.
         */
        private long startTimeNew;
        private int grantType;
        private int isGetCoupon;
        private double discountMoney;
        /**
         * endSoc, plateNumber and afterPlateNumber, and afterCreateTime below, start as "" rather
         * than null, so their getters return "" until a setter runs. A setter can still store
         * null.
         */
        private String endSoc="";
        private String plateNumber="";
        private String afterPlateNumber="";
        /**
         * Chooses which plate getPlateNumberStr returns. Only the value 2 picks afterPlateNumber.
         * The default 1, and any other value, falls back to plateNumber.
         */
        private int isAfterPlateNumber=1;
        private double cashMoney;
        private double balancePay;
        private long endTimeNew;
        private double redMoney;
        private String vipCode;
        private String gunCode;
        private String displayStopReason;
        private int isGetRed;
        private int redId;
        private double useTime;
        /**
         * Backs getElec_sum and setElec_sum, whose names add an underscore the field does not
         * have.
         */
        private String elecSum;
        private String tempEndTime;
        private int integral;
        private String billCode;
        /**
         * price and costMoney together drive getPriceStr, where the discount amount is price minus
         * costMoney.
         */
        private double price;
        private String tempStartTime;
        /**
         * saveMoney (a double) and save_money (a String, below) are separate fields with their own
         * accessors. Setting one leaves the other unchanged.
         */
        private double saveMoney;
        private int userLabel;
        private String save_money;
        private String activityAttribution;
        private String activityScenes;
        private double activityMoney;

        /**
         * couponContent and elePrice stay null until set. Their getters return the stored list
         * reference itself, so callers must handle null.
         */
        private List<String> couponContent;
        private List<ElePriceBean> elePrice;
        private String startTimeCharge;
        private String endTimeCharge;
        private String afterCreateTime="";

        public String getAfterCreateTime() {
            return afterCreateTime;
        }

        public void setAfterCreateTime(String afterCreateTime) {
            this.afterCreateTime = afterCreateTime;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public int getIsAfterPlateNumber() {
            return isAfterPlateNumber;
        }

        public String getAfterPlateNumber() {
            return afterPlateNumber;
        }

        public void setAfterPlateNumber(String afterPlateNumber) {
            this.afterPlateNumber = afterPlateNumber;
        }

        public void setIsAfterPlateNumber(int isAfterPlateNumber) {
            this.isAfterPlateNumber = isAfterPlateNumber;
        }

        /**
         * With mode 2 the result is afterPlateNumber, even when plateNumber is also set. With any
         * other mode the result is plateNumber, replaced by "" whenever StringUtil.isEmpty reports
         * it empty. Example: mode 2 with afterPlateNumber "B" gives "B". Mode 1 with plateNumber
         * "A" gives "A".
         */
        public String getPlateNumberStr() {
            if (getIsAfterPlateNumber()==2){
                return getAfterPlateNumber();
            }
            return StringUtil.isEmpty(getPlateNumber())?"":getPlateNumber();
        }

        /**
         * Adds three leading spaces. A null displayStopReason becomes the text "null" through
         * string concatenation, not an empty string.
         */
        public String getDisplayStopReasonStr() {
            return "   " + displayStopReason;
        }

        /**
         * Builds five runs in order: a currency sign, costMoney, an opening label, price minus
         * costMoney, and a closing label. Example: price 30.0 and costMoney 25.0 give the runs for
         * getString(2, 25.0) and getString(2, 5.0). If costMoney is greater than price, the second
         * amount is negative, because nothing here clamps it.
         */
        public SpannableStringBuilder getPriceStr() {
            return SpannableStringUtil.getBuilder("¥")
                    .setSize(14).setTextColor(ResUtil.getColor("#222222"))
                    .addString(StringUtil.getString(2, getCostMoney())).setSize(18)
                    .setTextColor(ResUtil.getColor("#F18557"))
                    .addString("（已优惠").setSize(12)
                    .setTextColor(ResUtil.getColor("#909399"))
                    .addString(StringUtil.getString(2, getPrice() - getCostMoney())).setSize(12)
                    .setTextColor(ResUtil.getColor("#909399"))
                    .addString("元）").setSize(12)
                    .setTextColor(ResUtil.getColor("#909399"))
                    .getBuilder();
        }

        /**
         * One price period of the record. getServicePriceStr and getElecPriceStr compare its
         * String price fields, so servicePrice and elecPrice must be set before those methods are
         * called.
         */
        public static class ElePriceBean {
            /**
             * elec_start_time and elec_end_time are longs with plain accessors. getTimeLong uses
             * the String start_time and end_time instead.
             */
            private long elec_start_time;
            private long elec_end_time;

            private String serviceAmount;
            private String sumPrice;
            private String elecAmount;
            private String end_time;
            private String sumSingPrice;
            private String servicePrice;
            private String start_time;
            /**
             * storeElecPrice and storeServicePrice default to "" so that the isEmpty test in the
             * price methods is false and parseDouble is skipped. If a setter stores null and the
             * first two comparisons fail, that isEmpty call throws NullPointerException.
             */
            private String storeElecPrice = "";
            private String storeServicePrice = "";
            private String elecPrice;
            /**
             * Defaults to "0" when never set, and no method in this class reads it.
             */
            private String carPayType = "0";
            private String elec_total;

            public String getCarPayType() {
                return carPayType;
            }

            public void setCarPayType(String carPayType) {
                this.carPayType = carPayType;
            }

            public String getStoreElecPrice() {
                return storeElecPrice;
            }

            public void setStoreElecPrice(String storeElecPrice) {
                this.storeElecPrice = storeElecPrice;
            }

            public String getStoreServicePrice() {
                return storeServicePrice;
            }

            public void setStoreServicePrice(String storeServicePrice) {
                this.storeServicePrice = storeServicePrice;
            }

            /**
             * Wraps the stored value in fixed text before returning it, so getElec_total and
             * setElec_total do not round-trip. Passing the getter's result back to the setter
             * wraps it twice. A null elec_total appears as "null".
             */
            public String getElec_total() {

                return "充电" + elec_total + "度";
            }

            public String getElecPrice() {
                return elecPrice;
            }

            public void setElecPrice(String elecPrice) {
                this.elecPrice = elecPrice;
            }

            public void setElec_total(String elec_total) {
                this.elec_total = elec_total;
            }

            public long getElec_start_time() {
                return elec_start_time;
            }

            public void setElec_start_time(long elec_start_time) {
                this.elec_start_time = elec_start_time;
            }

            public long getElec_end_time() {
                return elec_end_time;
            }

            public void setElec_end_time(long elec_end_time) {
                this.elec_end_time = elec_end_time;
            }

            public String getServiceAmount() {
                return serviceAmount;
            }

            public void setServiceAmount(String serviceAmount) {
                this.serviceAmount = serviceAmount;
            }

            /**
             * Three runs: a label ending in a space, a currency sign, then serviceAmount exactly
             * as stored, with no number formatting applied here.
             */
            public SpannableStringBuilder getServiceAmountStr() {
                return SpannableStringUtil.getBuilder("服务费 ")
                        .setTextColor(ResUtil.getColor("#000000")).setSize(14)
                        .addString("¥")
                        .setTextColor(ResUtil.getColor("#FF7C46")).setSize(14)
                        .addString(getServiceAmount())
                        .setTextColor(ResUtil.getColor("#FF7C46")).setSize(14)
                        .getBuilder();
            }

            public String getSumPrice() {
                return sumPrice;
            }

            public void setSumPrice(String sumPrice) {
                this.sumPrice = sumPrice;
            }

            public String getElecAmount() {
                return elecAmount;
            }

            public void setElecAmount(String elecAmount) {
                this.elecAmount = elecAmount;
            }

            /**
             * Same three-run layout as getServiceAmountStr, with its own label and elecAmount as
             * the amount.
             */
            public SpannableStringBuilder getElecAmountStr() {
                return SpannableStringUtil.getBuilder("电费 ")
                        .setTextColor(ResUtil.getColor("#000000")).setSize(14)
                        .addString("¥")
                        .setTextColor(ResUtil.getColor("#FF7C46")).setSize(14)
                        .addString(getElecAmount())
                        .setTextColor(ResUtil.getColor("#FF7C46")).setSize(14)
                        .getBuilder();
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getSumSingPrice() {
                return sumSingPrice;
            }

            public void setSumSingPrice(String sumSingPrice) {
                this.sumSingPrice = sumSingPrice;
            }

            public String getServicePrice() {
                return servicePrice;
            }

            public void setServicePrice(String servicePrice) {
                this.servicePrice = servicePrice;
            }

            /**
             * 现价
             */
            public SpannableStringBuilder getServicePriceStr() {
                // The conditions are checked left to right, and || stops at the first true one.
                // parseDouble therefore runs only when servicePrice is neither "--" nor equal to
                // storeServicePrice, and storeServicePrice is not empty. In that case it must parse
                // as a number. servicePrice must be non-null,
                // or equals throws NullPointerException.
                if (getServicePrice().equals("--")||getServicePrice().equals(getStoreServicePrice())||(!getStoreServicePrice().isEmpty()&&Double.parseDouble(getStoreServicePrice())>0)){
                    return SpannableStringUtil.getBuilder("¥"+getServicePrice()+" /度 ")
                            .setTextColor(ResUtil.getColor("#FF961E"))
                            .getBuilder();
                }
                return SpannableStringUtil.getBuilder("¥"+ getServicePrice()+" /度 ")
                        .setTextColor(ResUtil.getColor("#FF961E"))
                        .getBuilder();
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }
            /**
             * 现价
             */
            public SpannableStringBuilder getElecPriceStr() {
                // Same evaluation order as getServicePriceStr. parseDouble on storeElecPrice runs
                // only when elecPrice is neither "--" nor equal to it, and it is not empty. A
                // non-numeric storeElecPrice then throws NumberFormatException. A null elecPrice throws
                // NullPointerException.
                if (getElecPrice().equals("--")||getElecPrice().equals(getStoreElecPrice())||(!getStoreElecPrice().isEmpty()&&Double.parseDouble(getStoreElecPrice())>0)){
                    return SpannableStringUtil.getBuilder("¥"+getElecPrice()+" /度 ")
                            .setTextColor(ResUtil.getColor("#FF961E"))
                            .getBuilder();
                }
                return SpannableStringUtil.getBuilder("¥"+ getElecPrice()+" /度 ")
                        .setTextColor(ResUtil.getColor("#FF961E"))
                        .getBuilder();
            }

            /**
             * Four leading spaces, then start_time and end_time joined by a hyphen, both as
             * stored. Null values appear as "null".
             */
            public String getTimeLong() {
                return "    " + getStart_time() + "-" + getEnd_time();
            }
        }

        public String getEndSoc() {
            return endSoc;
        }

        public void setEndSoc(String endSoc) {
            this.endSoc = endSoc;
        }

        /**
         * Returns View.GONE whatever discountMoney holds, so any view bound to it stays hidden and
         * takes no layout space.
         */
        public int getDiscountMoneyVISIBLE() {
            return View.GONE;
        }

        public String getCarPayType() {
            return carPayType;
        }

        public String getActivityAttribution() {
            return activityAttribution;
        }

        public void setActivityAttribution(String activityAttribution) {
            this.activityAttribution = activityAttribution;
        }

        public String getActivityScenes() {
            return activityScenes;
        }

        public void setActivityScenes(String activityScenes) {
            this.activityScenes = activityScenes;
        }

        public double getActivityMoney() {
            return activityMoney;
        }

        public void setActivityMoney(double activityMoney) {
            this.activityMoney = activityMoney;
        }

        public long getEndTimeNew() {
            return endTimeNew;
        }

        public void setEndTimeNew(long endTimeNew) {
            this.endTimeNew = endTimeNew;
        }

        public long getStartTimeNew() {
            return startTimeNew;
        }

        public void setStartTimeNew(long startTimeNew) {
            this.startTimeNew = startTimeNew;
        }

        public void setCarPayType(String carPayType) {
            this.carPayType = carPayType;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        /**
         * 获取总计
         */
        public SpannableStringBuilder getCostMoneyStr() {

            // Example: costMoney 12.5 gives the getString(2, 12.5) text at size 30, followed by a
            // space and the unit at size 14. The value is read when the method is called, so a
            // later setCostMoney changes the next result.
            return SpannableStringUtil.getBuilder(StringUtil.getString(2, getCostMoney())).setSize(30)
                    .addString(" 元").setSize(14)
                    .getBuilder();
        }

        public double getUseTime() {
            return useTime;
        }

        public void setUseTime(double useTime) {
            this.useTime = useTime;
        }

        /**
         * Unlike the wrapper's int status, this status is a String and is returned exactly as
         * stored, null included.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public double getChargeMoney() {
            return chargeMoney;
        }

        public void setChargeMoney(double chargeMoney) {
            this.chargeMoney = chargeMoney;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getCostMoney() {
            return costMoney;
        }

        public void setCostMoney(double costMoney) {
            this.costMoney = costMoney;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getParkCode() {
            return parkCode;
        }

        public void setParkCode(String parkCode) {
            this.parkCode = parkCode;
        }

        public double getCashBackMoney() {
            return cashBackMoney;
        }

        public void setCashBackMoney(double cashBackMoney) {
            this.cashBackMoney = cashBackMoney;
        }

        public int getGrantType() {
            return grantType;
        }

        public void setGrantType(int grantType) {
            this.grantType = grantType;
        }

        public int getIsGetCoupon() {
            return isGetCoupon;
        }

        public void setIsGetCoupon(int isGetCoupon) {
            this.isGetCoupon = isGetCoupon;
        }

        public double getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(double discountMoney) {
            this.discountMoney = discountMoney;
        }

        public double getCashMoney() {
            return cashMoney;
        }

        public void setCashMoney(double cashMoney) {
            this.cashMoney = cashMoney;
        }

        public double getBalancePay() {
            return balancePay;
        }

        public void setBalancePay(double balancePay) {
            this.balancePay = balancePay;
        }


        public double getRedMoney() {
            return redMoney;
        }

        public void setRedMoney(double redMoney) {
            this.redMoney = redMoney;
        }

        public String getGunCode() {
            return gunCode;
        }

        public void setGunCode(String gunCode) {
            this.gunCode = gunCode;
        }

        public String getDisplayStopReason() {
            return displayStopReason;
        }

        public void setDisplayStopReason(String displayStopReason) {
            this.displayStopReason = displayStopReason;
        }

        public int getIsGetRed() {
            return isGetRed;
        }

        public void setIsGetRed(int isGetRed) {
            this.isGetRed = isGetRed;
        }

        public int getRedId() {
            return redId;
        }

        public void setRedId(int redId) {
            this.redId = redId;
        }

        public String getElec_sum() {
            return elecSum;
        }

        public void setElec_sum(String elecSum) {
            this.elecSum = elecSum;
        }

        public String getTempEndTime() {
            return tempEndTime;
        }

        public void setTempEndTime(String tempEndTime) {
            this.tempEndTime = tempEndTime;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getBillCode() {
            return billCode;
        }

        public void setBillCode(String billCode) {
            this.billCode = billCode;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getTempStartTime() {
            return tempStartTime;
        }

        public void setTempStartTime(String tempStartTime) {
            this.tempStartTime = tempStartTime;
        }

        public double getSaveMoney() {
            return saveMoney;
        }

        public void setSaveMoney(double saveMoney) {
            this.saveMoney = saveMoney;
        }

        public List<String> getCouponContent() {
            return couponContent;
        }

        public void setCouponContent(List<String> couponContent) {
            this.couponContent = couponContent;
        }

        public List<ElePriceBean> getElePrice() {
            return elePrice;
        }

        public void setElePrice(List<ElePriceBean> elePrice) {
            this.elePrice = elePrice;
        }

        public int getUserLabel() {
            return userLabel;
        }

        public void setUserLabel(int userLabel) {
            this.userLabel = userLabel;
        }

        public String getSave_money() {
            return save_money;
        }

        public void setSave_money(String save_money) {
            this.save_money = save_money;
        }

        public String getVipCode() {
            return vipCode;
        }

        public void setVipCode(String vipCode) {
            this.vipCode = vipCode;
        }

        public String getStartTimeCharge() {
            return startTimeCharge;
        }

        public void setStartTimeCharge(String startTimeCharge) {
            this.startTimeCharge = startTimeCharge;
        }

        public String getEndTimeCharge() {
            return endTimeCharge;
        }

        public void setEndTimeCharge(String endTimeCharge) {
            this.endTimeCharge = endTimeCharge;
        }
    }
}
