/*
 * Carries one charging point's detail response: a DataBean payload, a message and an int status.
 * DataBean mixes pile, station, plate and price fields. Some of its getters build display text
 * instead of returning a field: either plain labelled strings or SpannableStringBuilders styled
 * with SpannableStringUtil and ResUtil colours. Prices are stored as doubles but read back as text
 * through StringUtil.getString with 4 as its first argument. getMoneyStr then formats that text
 * once more before comparing the two prices.
 */
package com.synelio.charge.synelio.modle.bean;

import android.text.SpannableStringBuilder;

import com.libs.utils.ResUtil;
import com.libs.utils.dataUtil.SpannableStringUtil;
import com.libs.utils.dataUtil.StringUtil;

import java.util.List;

/**
 * 类说明：电力详情返回数据
 */
public class PointDetailBean {

    private DataBean data;
    private String mssage;
    /**
     * Starts at -1 rather than Java's default 0, so a bean whose status was never set reads as -1
     * and can be told apart from a real status of 0.
     */
    private int status = -1;

    public DataBean getData() {
        return data;
    }

    public String getMssage() {
        return mssage;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMssage(String mssage) {
        this.mssage = mssage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Flat payload for one point; getters ending in Str return display text built from the raw
     * fields rather than the fields themselves.
     */
    public static class DataBean {

        /*电桩*/
        private int id;/*电桩id*/

        private String carportName;/*车位的编号*/
        private String code;/*充电枪的编号*/
        private String status;/*是否存在正在进行的订单*/
        private String description;/*电桩描述*/
        private String type;/*电桩类型*/
        private String elecType;/*电桩类型*/
        private String images;/*图片链接*/
        private String tips;/*提示*/
        private String superStatus; /*电桩状态*/
        private String chargeStatus;   /*状态*/
        public int getId() {
            return id;
        }

        public String getCarportName() {
            return carportName;
        }

        /**
         * Plain string concatenation, so a null carportName shows as the text null after the
         * label; getCodeStr below works the same way.
         */
        public String getCarportNameStr() {
            return "停车位：" + getCarportName();
        }

        public String getCode() {
            return code;
        }

        public String getCodeStr() {
            return "充电枪：" + getCode();
        }

        public String getStatus() {
            return status;
        }

        public String getDescription() {
            return description;
        }

        public String getType() {
            return type;
        }

        public String getElecType() {
            return elecType;
        }

        public String getImages() {
            return images;
        }

        /**
         * Builds a two-line span: the label, then a newline and pilePower with a kw suffix, each
         * piece followed by its own size and colour calls (15 and #333333 for the label, 13 and
         * #908E91 for the value).
         */
        public SpannableStringBuilder getPilePowerStr() {
            return SpannableStringUtil.getBuilder("充电功率")
                    .setSize(15)
                    .setTextColor(ResUtil.getColor("#333333"))
                    .addString("\n"+getPilePower()+"kw")
                    .setSize(13)
                    .setTextColor(ResUtil.getColor("#908E91"))
                    .getBuilder();
        }
        /**
         * Same two-line layout as getPilePowerStr, with floorName as the second line and no unit
         * suffix.
         */
        public SpannableStringBuilder getFloorNameStr() {
            return SpannableStringUtil.getBuilder("所属楼层")
                    .setSize(15)
                    .setTextColor(ResUtil.getColor("#333333"))
                    .addString("\n"+getFloorName())
                    .setSize(13)
                    .setTextColor(ResUtil.getColor("#908E91"))
                    .getBuilder();
        }
        public String getTips() {
            return tips;
        }

        public String getSuperStatus() {
            return superStatus;
        }

        public String getChargeStatus() {
            return chargeStatus;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCarportName(String carportName) {
            this.carportName = carportName;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setElecType(String elecType) {
            this.elecType = elecType;
        }


        public void setImages(String images) {
            this.images = images;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setSuperStatus(String superStatus) {
            this.superStatus = superStatus;
        }

        public void setChargeStatus(String chargeStatus) {
            this.chargeStatus = chargeStatus;
        }

        /*电站*/
        private String buildName;/*电站*/
        private String buildId;/*电站*/
        private String floorName;/*楼层*/
        /**
         * Kept as text and appended verbatim in getPilePowerStr, so any number format comes from
         * the value itself; only the kw suffix is added.
         */
        private String pilePower;/*功率*/
        private String openTime;/*开始时间*/
        private String closeTime;/*结束时间*/

        private String carPayType;/*支付类型*/

        public String getBuildName() {
            return buildName;
        }

        public String getBuildId() {
            return buildId;
        }

        public String getFloorName() {
            return floorName;
        }

        public String getPilePower() {
            return pilePower;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public String getCarPayType() {
            return carPayType;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public void setBuildId(String buildId) {
            this.buildId = buildId;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public void setPilePower(String pilePower) {
            this.pilePower = pilePower;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public void setCarPayType(String carPayType) {
            this.carPayType = carPayType;
        }


        /*车牌号*/
        private String plateNumber = "";
        /**
         * Unlike plateNumber, which starts as an empty string, this list stays null until
         * setPlateNumberList is called.
         */
        private List<String> plateNumberList;

        public String getPlateNumber() {
            return plateNumber;
        }

        public List<String> getPlateNumberList() {
            return plateNumberList;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setPlateNumberList(List<String> plateNumberList) {
            this.plateNumberList = plateNumberList;
        }

        /*费用*/
        private double currentPrice;/*现价*/
        /**
         * The explicit 0 equals Java's default; callers never see this double directly, only its
         * formatted text from getStorePrice.
         */
        private double storePrice=0;/*原价*/

        /**
         * Returns text, not the stored double, formatted by StringUtil.getString with 4 as the
         * first argument; setCurrentPrice takes a double, so getter and setter types differ.
         */
        public String getCurrentPrice() {
           return StringUtil.getString(4,currentPrice);
        }

        public String getStorePrice() {
            return StringUtil.getString(4,storePrice);
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setStorePrice(double storePrice) {
            this.storePrice = storePrice;
        }

        //获取显示的金额
        public SpannableStringBuilder getMoneyStr() {
            // Both getters already return formatted text, and that text goes through
            // StringUtil.getString again, so the comparisons below work on text, not on the
            // doubles.
            String currentPrice = StringUtil.getString(4, getCurrentPrice());
            String storePrice = StringUtil.getString(4, getStorePrice());
            // The checks short-circuit in order: the -- placeholder and equal text both hide the
            // second price before Double.parseDouble runs, so parsing only sees text that is
            // neither. For example, when both prices format to the same text, gone is true and
            // only the store price is shown.
            boolean gone = currentPrice.equals("--") || currentPrice.equals(storePrice) || Double.parseDouble(currentPrice) == 0;
            // Appends a ¥ sign, the store price and a space, then the current price with its own ¥
            // only when gone is false, then the service-fee note. Sizes 20, 27 and 11 are set
            // between the pieces, and setStrikethrough is chained right after the current-price
            // piece.
            return SpannableStringUtil.getBuilder("¥")
                    .setSize(20)
                    .addString(storePrice + " ")
                    .setSize(27)
                    .addString(gone ? "" : "¥" + currentPrice)
                    .setStrikethrough()
                    .setSize(11)
                    .addString("  包含服务费  ")
                    .setSize(11)
                    .getBuilder();
        }
    }
}
