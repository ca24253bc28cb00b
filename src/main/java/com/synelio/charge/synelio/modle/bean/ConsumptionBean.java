/*
 * Holds a user's cumulative totals: charged energy, fuel saving, amount spent, carbon reduction
 * and charge count, each kept as a String with a zero default. The getters for the four amounts
 * return StringUtil.getString(2, field) rather than the raw text. Each SpannableStringBuilder
 * method starts from that getter's result, makes it bold at one size, then appends a label after a
 * newline at a second size through SpannableStringUtil. getChargeCountStr instead builds a single
 * line from the raw chargeCount, in three separately styled segments.
 */
package com.synelio.charge.synelio.modle.bean;

import android.text.SpannableStringBuilder;

import com.libs.utils.ResUtil;
import com.libs.utils.dataUtil.SpannableStringUtil;
import com.libs.utils.dataUtil.StringUtil;

public class ConsumptionBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The "0.00" and "0" defaults mean an unset total still renders as zero rather than as
         * null text.
         */
        private String billCharge = "0.00";//累计充电（度）
        private String fuelSaving = "0.00";//节省油费（元）
        private String billAmount = "0.00";//累计消费（元）
        private String carbonEmission = "0.00";//碳减排量(kg)
        /**
         * Unlike the four amounts, chargeCount is not passed through StringUtil.getString.
         * getChargeCount returns it raw, and getChargeCountStr inserts it raw.
         */
        private String chargeCount = "0";//充电次数

        public String getBillAmount() {
            return StringUtil.getString(2, billAmount);
        }

        public SpannableStringBuilder getBillAmount_12_10() {
            // The value segment is bold at size 12 and the label after "\n" is size 10, so the
            // amount and its label sit on two lines. The _14_9 variant below uses 14 and 9.
            return SpannableStringUtil.getBuilder(getBillAmount())
                    .setBold().setSize(12).addString("\n累计消费(元)").setSize(10).getBuilder();
        }

        public SpannableStringBuilder getBillAmount_14_9() {
            return SpannableStringUtil.getBuilder(getBillAmount())
                    .setBold().setSize(14).addString("\n累计消费(元)").setSize(9).getBuilder();
        }

        public String getBillCharge() {
            return StringUtil.getString(2, billCharge);
        }

        public SpannableStringBuilder getBillChargeStr_12_10() {
            // Same layout as getBillAmount_12_10, using the charged-energy value and its label.
            return SpannableStringUtil.getBuilder(getBillCharge())
                    .setBold().setSize(12).addString("\n累计充电(度)").setSize(10).getBuilder();
        }

        public SpannableStringBuilder getBillChargeStr_14_10() {
            // Uses size 14 for the value and 9 for the label, the same pair as the _14_9 methods.
            return SpannableStringUtil.getBuilder(getBillCharge())
                    .setBold().setSize(14).addString("\n累计充电(度)").setSize(9).getBuilder();
        }

        public String getCarbonEmission() {
            return StringUtil.getString(2, carbonEmission);
        }

        public SpannableStringBuilder getCarbonEmissionStr_12_10() {
            // Same two-line layout, using the carbon-reduction value with the kg label.
            return SpannableStringUtil.getBuilder(getCarbonEmission())
                    .setBold().setSize(12).addString("\n碳减排量(kg)").setSize(10).getBuilder();
        }

        public SpannableStringBuilder getCarbonEmissionStr_14_9() {
            return SpannableStringUtil.getBuilder(getCarbonEmission())
                    .setBold().setSize(14).addString("\n碳减排量(kg)").setSize(9).getBuilder();
        }

        public String getChargeCount() {
            return chargeCount;
        }

        public SpannableStringBuilder getChargeCountStr() {
            // Builds one line from three segments. The fixed prefix and suffix share one color at
            // size 9, while the count, padded with a space on each side, takes a second color at
            // size 10. With chargeCount "5" the text reads 累计充电 5 次.
            return SpannableStringUtil.getBuilder("累计充电")
                    .setTextColor(ResUtil.getColor("#222222")).setSize(9)
                    .addString(" " + chargeCount + " ").setTextColor(ResUtil.getColor("#0025C2")).setSize(10)
                    .addString("次").setTextColor(ResUtil.getColor("#222222")).setSize(9).getBuilder();
        }

        public String getFuelSaving() {
            return StringUtil.getString(2, fuelSaving);
        }

        public SpannableStringBuilder getFuelSaving_12_10() {
            // Same two-line layout, using the fuel-saving value and its label.
            return SpannableStringUtil.getBuilder(getFuelSaving())
                    .setBold().setSize(12).addString("\n节省油费(元)").setSize(10).getBuilder();
        }

        public SpannableStringBuilder getFuelSaving_14_9() {
            return SpannableStringUtil.getBuilder(getFuelSaving())
                    .setBold().setSize(14).addString("\n节省油费(元)").setSize(9).getBuilder();
        }

        /**
         * Setters store the text as given; formatting happens only in the getters.
         */
        public void setBillAmount(String billAmount) {
            this.billAmount = billAmount;
        }

        public void setBillCharge(String billCharge) {
            this.billCharge = billCharge;
        }

        public void setCarbonEmission(String carbonEmission) {
            this.carbonEmission = carbonEmission;
        }

        public void setChargeCount(String chargeCount) {
            this.chargeCount = chargeCount;
        }

        public void setFuelSaving(String fuelSaving) {
            this.fuelSaving = fuelSaving;
        }
    }
}
