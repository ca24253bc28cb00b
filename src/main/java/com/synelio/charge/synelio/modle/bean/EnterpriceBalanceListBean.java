/*
 * Models a response made of a status and a DataBean that holds one StaffBean, a total count and a
 * list of RowsBean entries. StaffBean keeps every field as a String and turns them into Chinese
 * display text, branching on the staffMaturity values "0", "1" and "2". RowsBean mixes stored
 * numbers with helpers that build styled SpannableStringBuilder labels through
 * SpannableStringUtil, ResUtil colors and StringUtil formatting, and its private sanGe check
 * overrides the amount labels. The two nested types reuse several field names with different
 * types: accountCharge and staffResetPeriodType are Strings in StaffBean and ints in RowsBean.
 */
package com.synelio.charge.synelio.modle.bean;

import android.text.SpannableStringBuilder;

import com.libs.utils.ResUtil;
import com.libs.utils.dataUtil.SpannableStringUtil;
import com.libs.utils.dataUtil.StringUtil;
import com.synelio.charge.synelio.R;

import java.util.List;

public class EnterpriceBalanceListBean  {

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

    /**
     * Holds one StaffBean next to the rows list. staff and rows stay null until set, and total is
     * not derived from rows.
     */
    public static class DataBean {

        private StaffBean staff;
        private int total;
        private List<RowsBean> rows;

        public StaffBean getStaff() {
            return staff;
        }

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setStaff(StaffBean staff) {
            this.staff = staff;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Every String field starts as "", so the derived getters below can call equals without a
         * null check. Passing null to a setter such as setStaffMaturity makes those getters throw
         * NullPointerException.
         */
        public static class StaffBean {

            private String accountCharge = "";
            private String staffLimited = "";
            private String staffMaturity = "";
            private String staffMoneySurplus = "";
            private String staffResetPeriod = "";
            private String staffResetPeriodData = "";
            private String staffResetPeriodType = "";
            private String useMoney = "";
            private String vipAccountCharge = "";
            /**
             * These three package-private fields start as "", but the getters below build their
             * text from the other fields instead of reading these.
             */
            String zi_dong_chonf_zhi_jian_ge = "";
            String xian_zhi_jin_e = "";
            String yi_yong_jin_e = "";

            public String getAccountCharge() {
                return accountCharge;
            }

            public String getStaffLimited() {
                return staffLimited;
            }

            public String getStaffMaturity() {
                return staffMaturity;
            }

            public String getStaffMoneySurplus() {
                return staffMoneySurplus;
            }

            public String getStaffResetPeriod() {
                return staffResetPeriod;
            }

            public String getStaffResetPeriodData() {
                return staffResetPeriodData;
            }

            public String getStaffResetPeriodType() {
                return staffResetPeriodType;
            }

            public String getUseMoney() {
                return useMoney;
            }

            public String getVipAccountCharge() {
                return vipAccountCharge;
            }

            public void setAccountCharge(String accountCharge) {
                this.accountCharge = accountCharge;
            }

            public void setStaffLimited(String staffLimited) {
                this.staffLimited = staffLimited;
            }

            public void setStaffMaturity(String staffMaturity) {
                this.staffMaturity = staffMaturity;
            }

            public void setStaffMoneySurplus(String staffMoneySurplus) {
                this.staffMoneySurplus = staffMoneySurplus;
            }

            public void setStaffResetPeriod(String staffResetPeriod) {
                this.staffResetPeriod = staffResetPeriod;
            }

            public void setStaffResetPeriodData(String staffResetPeriodData) {
                this.staffResetPeriodData = staffResetPeriodData;
            }

            public void setStaffResetPeriodType(String staffResetPeriodType) {
                this.staffResetPeriodType = staffResetPeriodType;
            }

            public void setUseMoney(String useMoney) {
                this.useMoney = useMoney;
            }

            public void setVipAccountCharge(String vipAccountCharge) {
                this.vipAccountCharge = vipAccountCharge;
            }

            /**
             * Picks the reset text from staffMaturity. "0" gives "无限制", "1" splices
             * staffResetPeriod and staffResetPeriodType into a sentence, "2" gives "单次", and any
             * other value gives "". For example, period "3" with type "月" yields "每 3个自然月 自动重置".
             */
            public String getZi_dong_chonf_zhi_jian_ge() {
                if (getStaffMaturity().equals("0"))
                {
                    return "无限制";
                }else if (getStaffMaturity().equals("1"))
                {
                    return "每 "+getStaffResetPeriod()+"个自然"+getStaffResetPeriodType()+" 自动重置";

                }else if(getStaffMaturity().equals("2")){
                    return "单次";
                }
                return "";
            }

            /**
             * "0" shows the unlimited text, while "1" and "2" both append staffLimited as stored;
             * any other maturity gives "". staffLimited is not reformatted, so "500" shows as
             * "限制金额/元：500".
             */
            public String getXian_zhi_jin_e() {
                if (getStaffMaturity().equals("0"))
                {
                    return "限制金额/元：无限制";
                }else if (getStaffMaturity().equals("1"))
                {
                    return "限制金额/元："+getStaffLimited();
                }else if(getStaffMaturity().equals("2")){
                    return "限制金额/元："+getStaffLimited();
                }
                return "";
            }

            /**
             * All three recognised maturity values produce the same used-amount line with useMoney
             * appended. Only an unrecognised value such as "" falls through to the empty string.
             */
            public String getYi_yong_jin_e() {

                if (getStaffMaturity().equals("0"))
                {
                    return "已用金额/元："+getUseMoney();
                }else if (getStaffMaturity().equals("1"))
                {
                    return  "已用金额/元："+getUseMoney();
                }else if(getStaffMaturity().equals("2")){
                    return "已用金额/元："+getUseMoney();
                }
                return "";
            }

            /**
             * Only maturity "0" replaces the surplus with "无限制". Otherwise the stored surplus is
             * concatenated with "", which turns a null into the text "null".
             */
            public String getStaffMoneySurplusStr() {
                return getStaffMaturity().equals("0")?"无限制":getStaffMoneySurplus()+"";
            }

            /**
             * Returns text only when maturity is "1" and StringUtil.isEmpty reports the reset data
             * as non-empty, so data "X" gives "X 已重置". Every other case gives "".
             */
            public String getStaffResetPeriodDataStr() {
                return  getStaffMaturity().equals("1") && !StringUtil.isEmpty(getStaffResetPeriodData())?getStaffResetPeriodData()+" 已重置":"";
            }

            /**
             * Both vipAccountCharge and accountCharge must be exactly "1". The result is a boxed
             * Boolean that is never null here.
             */
            public Boolean isShow() {
                return getVipAccountCharge().equals("1") && getAccountCharge().equals("1");
            }
        }

        /**
         * One row, in which numbers are kept as int or double and formatted on read, while the
         * staff-related strings are stored unchanged.
         */
        public static class RowsBean {

            private int accountCharge;
            private String carBrand;
            private double carLimited;
            private int carMaturity;
            private String carType;
            private String lcarPlate;
            private double moneyConsume;
            private double moneySurplus;
            private String staffLimited;
            private String staffMaturity;
            private String staffMoneySurplus;
            private String staffResetPeriod;
            private String staffResetPeriodData;
            private int staffResetPeriodType;
            private String useMoney;
            private int vipAccountCharge;
            private int vipAutoCharge;
            private int vipPlateCharge;
            private int vipScanCharge;
            private String url;

            public int getAccountCharge() {
                return accountCharge;
            }

            public String getCarBrand() {
                return carBrand;
            }

            /**
             * Returns a String rather than the stored double, formatted by StringUtil.getString
             * with the "0.00" argument. setCarLimited still takes a double.
             */
            public String getCarLimited() {
                return StringUtil.getString(carLimited,"0.00");
            }

            /**
             * Builds a two-part label. The calls after the prefix set size 12 and color_A1A1A1,
             * and those after the value set size 14 and color_FF7C46. The value is chosen in
             * order: sanGe() true gives "0元" even when carMaturity is 0, else carMaturity 0 gives
             * "无限制", else the formatted limit plus "元". For example, scan flag 1, carMaturity 2
             * and carLimited 300 give the formatted 300 followed by "元".
             */
            public SpannableStringBuilder getCarLimitedStr() {
                return SpannableStringUtil.getBuilder("限制金额(元)：")
                        .setSize(12)
                        .setTextColor(ResUtil.getColor(R.color.color_A1A1A1))
                        .addString(sanGe() ? "0元" :getCarMaturity() == 0 ? "无限制" :  getCarLimited() + "元")
                        .setSize(14)
                        .setTextColor(ResUtil.getColor(R.color.color_FF7C46))
                        .getBuilder();
            }

            public int getCarMaturity() {
                return carMaturity;
            }

            public String getCarType() {
                return carType;
            }

            public String getLcarPlate() {
                return lcarPlate;
            }
            /**
             * Returns true when StringUtil.isEmpty finds the plate empty, so true means no plate
             * text is stored.
             */
            public Boolean getLcarPlateBoolean() {
                return StringUtil.isEmpty(getLcarPlate());
            }

            /**
             * Formats moneyConsume the same way getCarLimited formats carLimited, returning text
             * rather than the double.
             */
            public String getMoneyConsume() {
                return StringUtil.getString(moneyConsume,"0.00");
            }

            /**
             * Uses the same styling as getCarLimitedStr, but the value has only two cases: "0元"
             * when sanGe() is true, otherwise the formatted consumption plus "元". carMaturity
             * plays no part here.
             */
            public SpannableStringBuilder getMoneyConsumeStr() {
                return SpannableStringUtil.getBuilder("已用金额(元)：")
                        .setSize(12)
                        .setTextColor(ResUtil.getColor(R.color.color_A1A1A1))
                        .addString(sanGe() ? "0元" : getMoneyConsume() + "元")
                        .setSize(14)
                        .setTextColor(ResUtil.getColor(R.color.color_FF7C46))
                        .getBuilder();
            }

            /**
             * Unlike the limit and consumption getters, this returns moneySurplus as the raw
             * double without formatting.
             */
            public double getMoneySurplus() {
                return moneySurplus;
            }

            public String getStaffLimited() {
                return staffLimited;
            }

            public String getStaffMaturity() {
                return staffMaturity;
            }

            public String getStaffMoneySurplus() {
                return staffMoneySurplus;
            }

            public String getStaffResetPeriod() {
                return staffResetPeriod;
            }

            public String getStaffResetPeriodData() {
                return staffResetPeriodData;
            }

            /**
             * staffResetPeriodType is an int here, while StaffBean stores the same-named field as
             * a String and splices it directly into text.
             */
            public int getStaffResetPeriodType() {
                return staffResetPeriodType;
            }

            public String getUseMoney() {
                return useMoney;
            }

            /**
             * vipAccountCharge is an int here, unlike the String field that StaffBean.isShow
             * compares with "1".
             */
            public int getVipAccountCharge() {
                return vipAccountCharge;
            }

            /**
             * These three flags feed sanGe(), which treats a flag as off only when it equals 0.
             * Any nonzero value, not just 1, counts as on.
             */
            public int getVipAutoCharge() {
                return vipAutoCharge;
            }

            public int getVipPlateCharge() {
                return vipPlateCharge;
            }

            public int getVipScanCharge() {
                return vipScanCharge;
            }

            public void setAccountCharge(int accountCharge) {
                this.accountCharge = accountCharge;
            }

            public void setCarBrand(String carBrand) {
                this.carBrand = carBrand;
            }

            public void setCarLimited(double carLimited) {
                this.carLimited = carLimited;
            }

            public void setCarMaturity(int carMaturity) {
                this.carMaturity = carMaturity;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public void setLcarPlate(String lcarPlate) {
                this.lcarPlate = lcarPlate;
            }

            public void setMoneyConsume(double moneyConsume) {
                this.moneyConsume = moneyConsume;
            }

            public void setMoneySurplus(double moneySurplus) {
                this.moneySurplus = moneySurplus;
            }

            public void setStaffLimited(String staffLimited) {
                this.staffLimited = staffLimited;
            }

            public void setStaffMaturity(String staffMaturity) {
                this.staffMaturity = staffMaturity;
            }

            public void setStaffMoneySurplus(String staffMoneySurplus) {
                this.staffMoneySurplus = staffMoneySurplus;
            }

            public void setStaffResetPeriod(String staffResetPeriod) {
                this.staffResetPeriod = staffResetPeriod;
            }

            public void setStaffResetPeriodData(String staffResetPeriodData) {
                this.staffResetPeriodData = staffResetPeriodData;
            }

            public void setStaffResetPeriodType(int staffResetPeriodType) {
                this.staffResetPeriodType = staffResetPeriodType;
            }

            public void setUseMoney(String useMoney) {
                this.useMoney = useMoney;
            }

            public void setVipAccountCharge(int vipAccountCharge) {
                this.vipAccountCharge = vipAccountCharge;
            }

            public void setVipAutoCharge(int vipAutoCharge) {
                this.vipAutoCharge = vipAutoCharge;
            }

            public void setVipPlateCharge(int vipPlateCharge) {
                this.vipPlateCharge = vipPlateCharge;
            }

            public void setVipScanCharge(int vipScanCharge) {
                this.vipScanCharge = vipScanCharge;
            }
            // true when automatic, plate and scan charging are all off
            private Boolean sanGe(){
                // Uses && so evaluation stops at the first nonzero flag, and the result is
                // autoboxed into a Boolean.
                return getVipAutoCharge() == 0 && getVipPlateCharge() == 0 && getVipScanCharge() == 0;
            }

            /**
             * url is stored and returned unchanged; no code here validates or reads it.
             */
            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
