/*
 * Models one charging order and turns its raw fields into display text. Plain getters return
 * stored values, while the ...Str getters, getChargeLong, getElecSum, getEndSoc and
 * getDisplayStopReason build Strings or styled SpannableStringBuilder spans through StringUtil,
 * DateUtil, TimeUtils and SpannableStringUtil. The derived getters keep no state of their own, so
 * each call reflects the latest setter values. isNormal builds on getDisplayStopReason, and the
 * money strings read costMoney, price or the payment-split fields.
 */
package com.synelio.charge.synelio.modle.bean;

import android.text.SpannableStringBuilder;

import com.libs.utils.ResUtil;
import com.libs.utils.dataUtil.SpannableStringUtil;
import com.libs.utils.dataUtil.StringUtil;
import com.libs.utils.dataUtil.date.DateUtil;
import com.libs.utils.dataUtil.date.TimeUtils;

/**
 * 订单实体
 */

public class OrderBean {
    private String name;
    private String  code;
    /**
     * startTimeNew and endTimeNew read 0 until set. The duration and date strings use them as they
     * are, with no check that the end comes after the start.
     */
    private long startTimeNew;
    private long endTimeNew;
    private String parkCode;
    private String gunCode;
    private String plateNumber;
    /**
     * costMoney is the amount that every total string shows. price is used only in getPriceStr, as
     * the figure costMoney is subtracted from.
     */
    private double costMoney;
    private double price;
    private double saveMoney;
    private double cashBackMoney;
    private double cashMoney;
    private double redMoney;
    private double discountMoney;
    private double activityMoney;
    private String  displayStopReason;
    private String elecSum;
    /**
     * This is a boxed Boolean, so setHistory(null) makes getHistory return null, and unboxing that
     * into a boolean throws NullPointerException.
     */
    private Boolean isHistory = true;    //订单列表 默认为历史订单（没有选中的）      有和无
    private int  isAfterPlateNumber = 1; //是否是后付费订单                     是0  否1   默认为否
    private int isGetCoupon = 0;         //是否领取优惠券                  是1 否0  默认为0
    /**
     * It starts as "", so an order that never sets it takes the empty branch of getEndSoc.
     */
    private String endSoc = "";
    private String carPayType;

    public double getActivityMoney() {
        return activityMoney;
    }

    public String getCarPayType() {
        return carPayType;
    }

    public double getCashBackMoney() {
        return cashBackMoney;
    }

    public double getCashMoney() {
        return cashMoney;
    }

    /**
     * Hands the raw difference, end minus start, to TimeUtils.getTime. With start 1000 and end
     * left at 0, the value passed is -1000, unchanged.
     */
    public String getChargeLong() {
        return TimeUtils.getTime(getEndTimeNew()-getStartTimeNew(),true,0,false);
    }

    public String getCode() {
        return code;
    }

    public double getCostMoney() {
        return costMoney;
    }

    /**
     * The amount and " 元" are added as separate segments, each followed by its own setSize call
     * (30, then 14), so the figure and the unit get different sizes.
     */
    public SpannableStringBuilder getCostMoneyStr(){
        return SpannableStringUtil.getBuilder(StringUtil.getString(2,getCostMoney()))
                .setSize(30).addString(" 元").setSize(14).getBuilder();
    }

    public SpannableStringBuilder getCostMoneyStr2(){
        // Unlike getCostMoneyStr, this adds a "合计:" label and a ¥ prefix instead of the 元 suffix,
        // and gives each segment its own text colour.
        return SpannableStringUtil.getBuilder("合计:").setTextColor(ResUtil.getColor("#000000"))
                .addString("¥"+StringUtil.getString(2,getCostMoney())).setTextColor(ResUtil.getColor("#FF7C46")).getBuilder();
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    /**
     * The "-" is prepended to the formatted value so discountMoney reads as a deduction.
     * getRedMoneyStr and getSaveMoneyStr follow the same pattern.
     */
    public String getDiscountMoneyStr(){
        return "-"+StringUtil.getString(2,discountMoney)+"元";
    }

    public String getDisplayStopReason() {
        // Adds three leading spaces. Java string concatenation turns a null reason into "   null"
        // instead of throwing.
        return "   "+displayStopReason;
    }

    public String getElecSum() {
        // elecSum is a String, so this goes through the String overload of StringUtil.getString
        // before the 度 unit is appended.
        return StringUtil.getString(2,elecSum)+"度";
    }

    public String getEndSoc() {
        // For example, "80" becomes "80%", while an empty value stays "" so no bare "%" appears.
        return StringUtil.isEmpty(endSoc)?"":endSoc+"%";
    }

    public long getEndTimeNew() {
        return endTimeNew;
    }

    public String getEndTimeNewStr(){
        // The "MM月dd日  " pattern ends in two spaces, which separate the date from
        // DateUtil.getWeek's text for the same timestamp.
        return DateUtil.getString(getEndTimeNew(),"MM月dd日  ")+ DateUtil.getWeek(getEndTimeNew());
    }

    public String getEndTimeNewStr2(){
        return DateUtil.getString(getEndTimeNew(),"HH:mm");
    }

    public String getGunCode() {
        return gunCode;
    }

    public Boolean getHistory() {
        return isHistory;
    }

    public int getIsAfterPlateNumber() {
        return isAfterPlateNumber;
    }

    public int getIsGetCoupon() {
        return isGetCoupon;
    }

    public String getName() {
        return name;
    }

    public String getParkCode() {
        return parkCode;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public double getPrice() {
        return price;
    }

    public SpannableStringBuilder getPriceStr(){
        // Shows costMoney as the amount paid and price minus costMoney as the saving: price 50 and
        // costMoney 42 give a saving of 8. If costMoney exceeds price, the saving is negative.
        // Only the saving uses the "0.00" pattern overload; the amount uses the 2-argument call.
        SpannableStringBuilder spannableStringBuilder = SpannableStringUtil.getBuilder("¥").setSize(14).setTextColor(ResUtil.getColor("#222222"))
                        .addString(StringUtil.getString(2,getCostMoney())).setSize(18).setTextColor(ResUtil.getColor("#F18557"))
                        .addString("（已优惠").setSize(12).setTextColor(ResUtil.getColor("#909399"))
                        .addString(StringUtil.getString((getPrice()-getCostMoney()),"0.00")).setSize(12).setTextColor(ResUtil.getColor("#909399"))
                        .addString("元）").setSize(12).setTextColor(ResUtil.getColor("#909399")).getBuilder();
        return spannableStringBuilder;

    }

    public double getRedMoney() {
        return redMoney;
    }

    public String getRedMoneyStr(){
        return "-"+StringUtil.getString(2,redMoney)+"元";
    }

    public double getSaveMoney() {
        return saveMoney;
    }

    public String getSaveMoneyStr(){
        return "-"+StringUtil.getString(2,saveMoney)+"元";
    }

    public long getStartTimeNew() {
        return startTimeNew;
    }

    public String getStartTimeNewStr(){
        return DateUtil.getString(getStartTimeNew(),"MM月dd日  ")+ DateUtil.getWeek(getStartTimeNew());
    }

    public String getStartTimeNewStr2(){
        return DateUtil.getString(getStartTimeNew(),"HH:mm");
    }

    public SpannableStringBuilder getStatisticsStr(){
        // A payment part is dropped by passing "" when its amount is exactly 0. With cashBackMoney
        // 0, cashMoney 10 and activityMoney 5, the cash-back label and amount vanish and the
        // balance part shows 15, while the 合计 total always appears. The checks use == on doubles,
        // so a small nonzero remainder such as 0.001 still shows its part.
        return SpannableStringUtil.getBuilder(cashBackMoney==0?"":"    返现支付").setSize(10).setTextColor(ResUtil.getColor("#000000"))
                .addString(cashBackMoney==0?"":"  ¥"+StringUtil.getString(2,cashBackMoney)).setSize(10).setTextColor(ResUtil.getColor("#FF7C46"))
                .addString(cashMoney+activityMoney==0?"":"    余额支付 ").setSize(10).setTextColor(ResUtil.getColor("#000000"))
                .addString(cashMoney+activityMoney==0?"":"  ¥"+StringUtil.getString(2,cashMoney+activityMoney)).setSize(10).setTextColor(ResUtil.getColor("#FF7C46"))
                .addString("    合计:").setSize(12).setTextColor(ResUtil.getColor("#000000"))
                .addString("  ¥"+StringUtil.getString(2,costMoney)).setSize(11).setTextColor(ResUtil.getColor("#FF7C46")).getBuilder();
    }

    public boolean isNormal(){
        // Matches against the padded text from getDisplayStopReason, so the leading spaces don't
        // affect the result. A null reason becomes "   null" and gives false rather than an
        // exception.
        return getDisplayStopReason().contains("正常停止");
    }

    public void setActivityMoney(double activityMoney) {
        this.activityMoney = activityMoney;
    }

    public void setCarPayType(String carPayType) {
        this.carPayType = carPayType;
    }

    public void setCashBackMoney(double cashBackMoney) {
        this.cashBackMoney = cashBackMoney;
    }

    public void setCashMoney(double cashMoney) {
        this.cashMoney = cashMoney;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCostMoney(double costMoney) {
        this.costMoney = costMoney;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public void setDisplayStopReason(String displayStopReason) {
        this.displayStopReason = displayStopReason;
    }

    public void setElecSum(String elecSum) {
        this.elecSum = elecSum;
    }

    public void setEndTimeNew(long endTimeNew) {
        this.endTimeNew = endTimeNew;
    }

    public void setGunCode(String gunCode) {
        this.gunCode = gunCode;
    }

    public void setHistory(Boolean history) {
        isHistory = history;
    }

    public void setEndSoc(String endSoc) {
        this.endSoc = endSoc;
    }

    public void setIsAfterPlateNumber(int isAfterPlateNumber) {
        this.isAfterPlateNumber = isAfterPlateNumber;
    }

    public void setIsGetCoupon(int isGetCoupon) {
        this.isGetCoupon = isGetCoupon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRedMoney(double redMoney) {
        this.redMoney = redMoney;
    }

    public void setSaveMoney(double saveMoney) {
        this.saveMoney = saveMoney;
    }

    public void setStartTimeNew(long startTimeNew) {
        this.startTimeNew = startTimeNew;
    }
}
