/*
 * Models the detail of one charging bill and renders a few of its values as styled text for the
 * view. The bill covers amounts spent, discounts, red packets, coupons, plate confirmation and
 * per-period prices. BillBeans wraps one DataBean passed to its only constructor, next to an int
 * status code. DataBean is mostly get/set pairs; its derived getters read costMoney, chargeMoney,
 * discountMoney and displayStopReason. They return a padded string, a View visibility constant, or
 * SpannableStringBuilder text built through SpannableStringUtil with ResUtil colors. Two boolean
 * flags each have two getter names and two setter names over a single field.
 */
package com.synelio.charge.synelio.modle.bean;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.libs.utils.ResUtil;
import com.libs.utils.dataUtil.SpannableStringUtil;
import com.libs.utils.dataUtil.StringUtil;

import java.util.List;

public class BillBeans {

    private DataBean data;
    private int status;//状态码

    /**
     * There is no no-argument constructor. The DataBean given here is stored as is, null included,
     * and status stays 0 until setStatus is called.
     */
    public BillBeans(DataBean data) {
        this.data = data;
    }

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

    public static class DataBean {
        public String getDisplayStopReason() {
            return displayStopReason;
        }

        /**
         * Prefixes three spaces to the stop reason by string concatenation. When displayStopReason
         * is null, the result is three spaces followed by "null".
         */
        public String getDisplayStopReasonStr() {
            return "   "+displayStopReason;
        }

        public void setDisplayStopReason(String displayStopReason) {
            this.displayStopReason = displayStopReason;
        }

        private String displayStopReason;//桩停止原因
        private String billCode;//订单编号
        private long modifyTime;//修改时间
        private String province;//车牌号
        private double costMoney;//已消费
        private String carPayType;//充电设备类型（0直流，1交流）
        private String plateNumber;//车牌号
        private String phoneNum;//手机号
        private double cashMoney;//余额

        private int memberId;//会员id
        private String gunCode;//枪码
        private long createTime;//创建时间
        private long startTime;//开始时间
        private long endTime;//结束时间
        private int gunId;//枪编码
        private double accountMoney;//会员总金额
        private int couponCount;//优惠券数量
        private int isGetCoupon;//是否获取停车优惠券
        private String name;//名称
        private String code;//会员码
        /**
         * redCode and endSoc start as empty strings, unlike most other reference fields here,
         * which stay null until set.
         */
        private String redCode = "";//红包码
        private String parkCode;

        //    "chargeMoney": -193.45,//(充电总金额)
        private double chargeMoney;
        //    "activityMoney": 0.01,(电活动优惠)
        private double activityMoney;
        //    "redPackageId": 2,(红包id)
        private int redPackageId;
        //    "redMoney": 0.01,(充电红包金额)
        private double redMoney;
        //    "isGetRedPackage": false,(是否获取充电红包 false没有 true有)
        private boolean isGetRedPackage;
        //    "endSoc": "70%",(电池soc)
        private String endSoc = "";

        //    "elePrice": [],(充电记录时间段)
        private List<ChargeRecordDetailBean.DataBean.ElePriceBean> elePrice;

        //    "cashBackMoney": 50.2,(返现金额，如9折优惠)
        private double cashBackMoney;
        private int activityId;
        private int redId;//充电红包id

        private boolean isGetCouponPackage;//是否获取停车券包 false没有 true有

        private double elecSum;//充电度数
        private double elecPrice;//电费单价 没有即为优惠
        private double parkPrice;//停车优惠
        private double servicePrice;//服务优惠
        private double discountMoney;//折扣优惠
        /**
         * Kept apart from saveMoney. No code here computes either one from the individual discount
         * fields such as parkPrice, servicePrice or discountMoney, so each holds only what was
         * set.
         */
        private double sumSaveMoney;

        private double saveMoney;//已优惠金额，则这个是所有的优惠加在一起
        private int isGetRed;//是否获取红包

        private int isAfterPlateNumber = 1;//车牌号标识  1:车牌号已确认  0:车牌号未确认  -1 修改车牌号为确认 充电完成也不显示未确认
        private String afterCreateTime = "";//必须是确认停车后前端传回当前时间 以最后一条充电记录为准
        private String afterPlateNumber = "";//用户设置的车牌号（>=4）

        public int getIsAfterPlateNumber() {
            return isAfterPlateNumber;
        }

        public void setIsAfterPlateNumber(int isAfterPlateNumber) {
            this.isAfterPlateNumber = isAfterPlateNumber;
        }

        public String getAfterPlateNumber() {
            return afterPlateNumber;
        }

        public void setAfterPlateNumber(String afterPlateNumber) {
            this.afterPlateNumber = afterPlateNumber;
        }

        /**
         * isIsGetCouponPackage and isGetCouponPackage read the same field, and
         * setIsGetCouponPackage and setGetCouponPackage both write it. A value set under either
         * name is seen by both getters.
         */
        public boolean isIsGetCouponPackage() {
            return isGetCouponPackage;
        }

        public void setIsGetCouponPackage(boolean isGetCouponPackage) {
            this.isGetCouponPackage = isGetCouponPackage;
        }

        public String getAfterCreateTime() {
            return afterCreateTime;
        }

        public void setAfterCreateTime(String afterCreateTime) {
            this.afterCreateTime = afterCreateTime;
        }

        public boolean isGetCouponPackage() {
            return isGetCouponPackage;
        }

        public void setGetCouponPackage(boolean getCouponPackage) {
            isGetCouponPackage = getCouponPackage;
        }

        public double getSaveMoney() {
            return saveMoney;
        }

        public void setSaveMoney(double saveMoney) {
            this.saveMoney = saveMoney;
        }

        public double getSumSaveMoney() {
            return sumSaveMoney;
        }

        public void setSumSaveMoney(double sumSaveMoney) {
            this.sumSaveMoney = sumSaveMoney;
        }

        public double getDiscountMoney() {
            return discountMoney;
        }

        /**
         * Turns discountMoney into a visibility constant. Zero or any negative amount hides the
         * view with GONE, and any positive amount, such as 0.01, shows it with VISIBLE.
         */
        public int getDiscountMoneyVISIBLE() {
            return discountMoney <= 0 ? View.GONE : View.VISIBLE;
        }

        public void setDiscountMoney(double discountMoney) {
            this.discountMoney = discountMoney;
        }

        public String getRedCode() {
            return redCode;
        }

        public void setRedCode(String redCode) {
            this.redCode = redCode;
        }

        public double getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(double servicePrice) {
            this.servicePrice = servicePrice;
        }

        public double getCashBackMoney() {
            return cashBackMoney;
        }

        public void setCashBackMoney(double cashBackMoney) {
            this.cashBackMoney = cashBackMoney;
        }

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public int getRedId() {
            return redId;
        }

        public void setRedId(int redId) {
            this.redId = redId;
        }

        public double getElecPrice() {
            return elecPrice;
        }

        public void setElecPrice(double elecPrice) {
            this.elecPrice = elecPrice;
        }

        public double getParkPrice() {
            return parkPrice;
        }

        public void setParkPrice(double parkPrice) {
            this.parkPrice = parkPrice;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes made through it change
         * this bean. It is null until setElePrice is called.
         */
        public List<ChargeRecordDetailBean.DataBean.ElePriceBean> getElePrice() {
            return elePrice;
        }

        public void setElePrice(List<ChargeRecordDetailBean.DataBean.ElePriceBean> elePrice) {
            this.elePrice = elePrice;
        }

        public int getGunId() {
            return gunId;
        }

        public void setGunId(int gunId) {
            this.gunId = gunId;
        }

        public int getIsGetCoupon() {
            return isGetCoupon;
        }

        public void setIsGetCoupon(int isGetCoupon) {
            this.isGetCoupon = isGetCoupon;
        }

        /**
         * Same arrangement as the coupon-package flag: isGetRedPackage and isIsGetRedPackage read
         * one field, and both setters below write it.
         */
        public boolean isGetRedPackage() {
            return isGetRedPackage;
        }

        public boolean isIsGetRedPackage() {
            return isGetRedPackage;
        }

        public void setIsGetRedPackage(boolean isGetRedPackage) {
            this.isGetRedPackage = isGetRedPackage;
        }

        public void setGetRedPackage(boolean getRedPackage) {
            isGetRedPackage = getRedPackage;
        }

        public double getChargeMoney() {
            return chargeMoney;
        }

        public void setChargeMoney(double chargeMoney) {
            this.chargeMoney = chargeMoney;
        }

        public double getActivityMoney() {
            return activityMoney;
        }

        public void setActivityMoney(double activityMoney) {
            this.activityMoney = activityMoney;
        }

        public int getRedPackageId() {
            return redPackageId;
        }

        public void setRedPackageId(int redPackageId) {
            this.redPackageId = redPackageId;
        }

        public double getRedMoney() {
            return redMoney;
        }

        public void setRedMoney(double redMoney) {
            this.redMoney = redMoney;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public double getCostMoney() {
            return costMoney;
        }

        /**
         * Amount line for the bill: costMoney is passed with 2 to StringUtil.getString, followed
         * by a yuan unit suffix. The number gets size 30 and the unit size 14, so the amount is
         * shown larger than its unit.
         */
        public SpannableStringBuilder getCostMoneyStr() {
            return SpannableStringUtil.getBuilder(StringUtil.getString(2, getCostMoney())).setSize(30).addString(" 元").setSize(14).getBuilder();
        }

        /**
         * Price line: a currency sign, then costMoney at 2 decimals, then a discount of
         * chargeMoney minus costMoney. The discount also goes through StringUtil at 2 decimals, so
         * 20.0 - 15.5 gives "4.50".
         */
        public SpannableStringBuilder getPriceStr() {
            return SpannableStringUtil.getBuilder("¥").setSize(14).setTextColor(ResUtil.getColor("#222222"))
                    .addString(StringUtil.getString(2, getCostMoney())).setSize(18).setTextColor(ResUtil.getColor("#F18557"))
                    .addString("（已优惠").setSize(12).setTextColor(ResUtil.getColor("#909399"))
                    .addString(StringUtil.getString(2, getChargeMoney() - getCostMoney())).setSize(12).setTextColor(ResUtil.getColor("#909399"))
                    .addString("元）").setSize(12).setTextColor(ResUtil.getColor("#909399"))
                    .getBuilder();
        }

        public void setCostMoney(double costMoney) {
            this.costMoney = costMoney;
        }

        /**
         * Held as a String, with the field comment naming 0 and 1. Nothing in this class parses it
         * or checks it against those values.
         */
        public String getCarPayType() {
            return carPayType;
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

        public double getCashMoney() {
            return cashMoney;
        }

        public void setCashMoney(double cashMoney) {
            this.cashMoney = cashMoney;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getGunCode() {
            return gunCode;
        }

        public void setGunCode(String gunCode) {
            this.gunCode = gunCode;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }


        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public String getBillCode() {
            return billCode;
        }

        public void setBillCode(String billCode) {
            this.billCode = billCode;
        }

        public double getAccountMoney() {
            return accountMoney;
        }

        public void setAccountMoney(double accountMoney) {
            this.accountMoney = accountMoney;
        }

        public int getCouponCount() {
            return couponCount;
        }

        public void setCouponCount(int couponCount) {
            this.couponCount = couponCount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * This int flag is separate from the boolean isGetRedPackage, and nothing here keeps the
         * two in step.
         */
        public int getIsGetRed() {
            return isGetRed;
        }

        public void setIsGetRed(int isGetRed) {
            this.isGetRed = isGetRed;
        }

        public String getParkCode() {
            return parkCode;
        }

        public void setParkCode(String parkCode) {
            this.parkCode = parkCode;
        }

        public double getElecSum() {
            return elecSum;
        }

        public void setElecSum(double elecSum) {
            this.elecSum = elecSum;
        }

        /**
         * Returned as the stored text, empty by default. No percent parsing is done here.
         */
        public String getEndSoc() {
            return endSoc;
        }

        public void setEndSoc(String endSoc) {
            this.endSoc = endSoc;
        }
    }
}
