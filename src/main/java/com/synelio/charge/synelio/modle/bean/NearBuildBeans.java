/*
 * Holds the nearby-station reply as objects and turns each station's raw fields into the texts its
 * card shows. NearBuildBeans wraps the station list and a status code. Each DataBean builds its
 * price, gun-count and distance texts from its own fields, and reads the member's stored location
 * through DbUtils.getBean for the distance. isBuilding decides whether the price texts show a
 * number. The spans are built with SpannableStringUtil, and no built text is kept in the bean, so
 * each getter builds its text again on every call.
 */
package com.synelio.charge.synelio.modle.bean;

import android.text.SpannableStringBuilder;

import com.dylanc.longan.ResouresKt;
import com.libs.utils.dataUtil.SpannableStringUtil;
import com.mo.lib.utils.data.StringKt;
import com.synelio.charge.synelio.modle.DbBean;
import com.synelio.charge.synelio.modle.function.DbUtils;
import com.synelio.charge.synelio.modle.utils.MapGeographicUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Nearby stations as the older station lists read them: DataBean is one station, Labe one of its
 * coloured labels.
 */
public class NearBuildBeans implements Serializable {

    /**
     * One DataBean per station, in the order the list was filled.
     */
    private List<DataBean> data;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One station. The texts the station cards show are built here: prices (the member price, and
     * the struck-through non-member price when it differs), free/all gun counts and the distance
     * from the member's stored location. A station under construction (status "120011") shows no
     * price.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private String logo;
        private String status;
        private String address;
        private String area;
        /**
         * Station latitude in degrees, spelled as it stands. getLocationStr2 pairs it with
         * longitude as the far end of the distance.
         */
        private double latiude;
        private double longitude;
        private int allCount;
        /**
         * Held as a String while allCount is an int. Both go through String.valueOf, so a null
         * ableCount shows as the text "null".
         */
        private String ableCount;
        private int expectChargeNum;
        /**
         * storePrice is the price shown large. currentPrice shows, struck through, only when it is
         * not exactly equal to storePrice (see getNonMemberPriceText).
         */
        private double currentPrice;
        private double storePrice;
        private List<Labe> buildLabelList;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getStatus() {
            return status;
        }

        /**
         * "120011" is the status of a station still being built.
         */
        public boolean isBuilding() {
            return "120011".equals(status);
        }

        public String getAddress() {
            return address;
        }

        public double getLatiude() {
            return latiude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getAbleCount() {
            return ableCount;
        }

        public String getAbleCountString() {
            // String.valueOf keeps a null count as "null" instead of throwing.
            return String.valueOf(ableCount);
        }

        public String getAllCountStr() {
            return String.valueOf(allCount);
        }

        public int getExpectChargeNum() {
            return expectChargeNum;
        }

        public String getExpectChargeNumStr() {
            // For example, expectChargeNum 2 gives "2 枪即将充满".
            return expectChargeNum + " 枪即将充满";
        }

        public List<Labe> getBuildLabelList() {
            return buildLabelList;
        }

        /**
         * Free guns in blue before the total, e.g. "3/8".
         */
        public SpannableStringBuilder getGunTypeString() {
            // The "/" stays in the first span, so it takes the first colour. With ableCount "3"
            // and allCount 8, "3/" is blue and "8" is dark grey. The colour strings go through
            // ResouresKt.n before setTextColor.
            return SpannableStringUtil.getBuilder(getAbleCountString() + "/").setTextColor(ResouresKt.n("#0025C2"))
                    .addString(getAllCountStr()).setTextColor(ResouresKt.n("#333333"))
                    .getBuilder();
        }

        public SpannableStringBuilder getMoneyCurrent() {
            // Four spans: "¥" at size 13 and the price at 15, both orange, then the unit and the
            // service-fee note at 9 in grey. A building station gets "- -" in the price span, so
            // the layout stays the same.
            return SpannableStringUtil.getBuilder("¥").setSize(13).setTextColor(ResouresKt.n("#FF961E"))
                    .addString(isBuilding() ? "- -" : getStorePriceStr()).setSize(15).setTextColor(ResouresKt.n("#FF961E"))
                    .addString(" /度  ").setSize(9).setTextColor(ResouresKt.n("#999999"))
                    .addString("包含服务费  ").setSize(9).setTextColor(ResouresKt.n("#999999"))
                    .getBuilder();
        }

        public SpannableStringBuilder getMoneyCurrentNew() {
            // The same text as getMoneyCurrent at sizes 14 and 19, with a line break after the
            // service-fee note and then the struck-through non-member line. When
            // getNonMemberPriceText is empty, the text still ends with the break.
            return SpannableStringUtil.getBuilder("¥").setSize(14).setTextColor(ResouresKt.n("#FF961E"))
                    .addString(isBuilding() ? "- -" : getStorePriceStr()).setSize(19).setTextColor(ResouresKt.n("#FF961E"))
                    .addString(" /度  ").setSize(9).setTextColor(ResouresKt.n("#A1A1A1"))
                    .addString("包含服务费\n").setSize(9).setTextColor(ResouresKt.n("#A1A1A1"))
                    .addString(getNonMemberPriceText()).setSize(11).setTextColor(ResouresKt.n("#A1A1A1")).setStrikethrough()
                    .getBuilder();
        }

        public SpannableStringBuilder getMoneyStore() {
            // The non-member line on its own. When getNonMemberPriceText returns "", this is an
            // empty span with the strike-through set.
            return SpannableStringUtil.getBuilder(getNonMemberPriceText()).setSize(11)
                    .setTextColor(ResouresKt.n("#999999")).setStrikethrough()
                    .getBuilder();
        }

        /**
         * The area and the distance, e.g. "西湖区 | 1.2km".
         */
        public String getLocationStr() {
            // A null area shows as "null" before the separator, because string concatenation turns
            // null into that text.
            return area + " | " + getLocationStr2();
        }

        /**
         * "0.0km" while the member's location is unknown (longitude 0).
         */
        public String getLocationStr2() {
            // DbUtils.getBean never returns null, so there is no null check. Each call reads the
            // stored row again, once per card that asks.
            DbBean bean = DbUtils.getBean();
            // Only longitude is tested, against exactly 0.0, as the sign that no member location
            // is stored yet.
            if (bean.getLongitude() == 0.0) {
                return "0.0km";
            }
            // The member's coordinates go first and the station's second. The unit and rounding of
            // the text come from formatDistance1, as in "1.2km".
            return MapGeographicUtil.formatDistance1(
                    MapGeographicUtil.GetDistance(bean.getLatitude(), bean.getLongitude(), latiude, longitude));
        }

        private String getStorePriceStr() {
            // storePrice is formatted with a size limit of 4.
            return StringKt.getStringLimitSize(storePrice, 4);
        }

        private String getNonMemberPriceText() {
            // The line is dropped for a building station and when the two doubles compare exactly
            // equal. With currentPrice 1.5 and storePrice 1.2, it reads "非会员价：¥" + the formatted
            // 1.5 + "/度".
            if (isBuilding() || currentPrice == storePrice) {
                return "";
            }
            return "非会员价：¥" + StringKt.getStringLimitSize(currentPrice, 4) + "/度";
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLatiude(double latiude) {
            this.latiude = latiude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setBuildLabelList(List<Labe> buildLabelList) {
            this.buildLabelList = buildLabelList;
        }
    }

    /**
     * One label of a station. labelContent is its text and lableColor its colour string; no code
     * here reads either one.
     */
    public static class Labe implements Serializable {

        private String labelContent;
        private String lableColor;

        public String getLabelContent() {
            return labelContent;
        }

        public String getLableColor() {
            return lableColor;
        }

        public void setLabelContent(String labelContent) {
            this.labelContent = labelContent;
        }

        public void setLableColor(String lableColor) {
            this.lableColor = lableColor;
        }
    }
}
