package com.synelio.charge.synelio.modle.bean;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import com.dylanc.longan.ApplicationKt;
import com.dylanc.longan.ResouresKt;
import com.libs.utils.dataUtil.SpannableStringUtil;
import com.mo.lib.utils.data.StringKt;
import com.synelio.charge.synelio.modle.DbBean;
import com.synelio.charge.synelio.modle.function.DbUtils;
import com.synelio.charge.synelio.modle.function.ModlDataKt;
import com.synelio.charge.synelio.modle.utils.MapGeographicUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Nearby stations as the older station lists read them: DataBean is one station, Labe one of its
 * coloured labels.
 */
public class NearBuildBeans implements Serializable {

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

    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private String logo;
        private String status;
        private double latiude;
        private double longitude;
        private List<Labe> buildLabelList;
        private String address;
        private String area;
        private String ableCount;
        private int allCount;
        private int expectChargeNum;
        private double currentPrice;
        private double storePrice;
        private String elecType;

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

        public double getLatiude() {
            return latiude;
        }

        public double getLongitude() {
            return longitude;
        }

        public List<Labe> getBuildLabelList() {
            return buildLabelList;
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

        public void setLatiude(double latiude) {
            this.latiude = latiude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setBuildLabelList(List<Labe> buildLabelList) {
            this.buildLabelList = buildLabelList;
        }

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getAbleCount() {
            return ableCount;
        }

        public int getAllCount() {
            return allCount;
        }

        public int getExpectChargeNum() {
            return expectChargeNum;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public double getStorePrice() {
            return storePrice;
        }

        public String getElecType() {
            return elecType;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAbleCount(String ableCount) {
            this.ableCount = ableCount;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

        public void setExpectChargeNum(int expectChargeNum) {
            this.expectChargeNum = expectChargeNum;
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setStorePrice(double storePrice) {
            this.storePrice = storePrice;
        }

        public void setElecType(String elecType) {
            this.elecType = elecType;
        }

        /**
         * The free guns, "0" when the list gave none.
         */
        public String getAbleCountString() {
            return ableCount == null ? "0" : ableCount;
        }

        public String getAllCountStr() {
            return String.valueOf(allCount);
        }

        public String getExpectChargeNumStr() {
            return expectChargeNum + " 枪即将充满";
        }

        /**
         * The free guns coloured apart from all of them, e.g. "3/8".
         */
        public SpannableStringBuilder getGunTypeString() {
            return SpannableStringUtil.getBuilder(getAbleCountString() + "/")
                    .setTextColor(ResouresKt.n("#0025C2"))
                    .addString(getAllCountStr())
                    .setTextColor(ResouresKt.n("#333333"))
                    .getBuilder();
        }

        /**
         * The distance from the stored user location, "0.0km" while it is unknown (longitude 0) or
         * the station lies outside latiude 54 / longitude 140.
         */
        public String getLocationStr2() {
            DbBean user = DbUtils.getBean();
            if (user.getLongitude() != 0.0 && !(latiude > 54) && !(longitude > 140)) {
                return MapGeographicUtil.formatDistance1(
                        MapGeographicUtil.GetDistance(user.getLatitude(), user.getLongitude(), latiude, longitude));
            }
            return "0.0km";
        }

        public String getLocationStr() {
            return area + " | " + getLocationStr2();
        }

        public String getCurrentPriceStr() {
            return StringKt.getStringLimitSize(currentPrice, 4);
        }

        public String getStorePriceStr() {
            return StringKt.getStringLimitSize(storePrice, 4);
        }

        /**
         * The member price per kWh, "- -" for a station still being built, followed by the peak/valley
         * tag of elecType as an image.
         */
        public SpannableStringBuilder getMoneyCurrent() {
            SpannableStringBuilder builder = SpannableStringUtil.getBuilder("¥")
                    .setSize(13)
                    .setTextColor(ResouresKt.n("#FF961E"))
                    .addString(isBuilding() ? "- -" : getStorePriceStr())
                    .setSize(15)
                    .setTextColor(ResouresKt.n("#FF961E"))
                    .addString(" /度  ")
                    .setSize(9)
                    .setTextColor(ResouresKt.n("#999999"))
                    .addString("包含服务费  ")
                    .setSize(9)
                    .setTextColor(ResouresKt.n("#999999"))
                    .getBuilder();
            int start = builder.length();
            builder.append(" ");
            builder.setSpan(new ImageSpan(ApplicationKt.e(), ModlDataKt.getFengGuBitmap(elecType), DynamicDrawableSpan.ALIGN_BOTTOM),
                    start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        }

        /**
         * The member price per kWh and, on the next line, the struck-through non-member price when
         * the two differ.
         */
        public SpannableStringBuilder getMoneyCurrentNew() {
            return SpannableStringUtil.getBuilder("¥")
                    .setSize(14)
                    .setTextColor(ResouresKt.n("#FF961E"))
                    .addString(isBuilding() ? "- -" : getStorePriceStr())
                    .setSize(19)
                    .setTextColor(ResouresKt.n("#FF961E"))
                    .addString(" /度  ")
                    .setSize(9)
                    .setTextColor(ResouresKt.n("#A1A1A1"))
                    .addString("包含服务费\n")
                    .setSize(9)
                    .setTextColor(ResouresKt.n("#A1A1A1"))
                    .addString(getNonMemberPriceText())
                    .setSize(11)
                    .setTextColor(ResouresKt.n("#A1A1A1"))
                    .setStrikethrough()
                    .getBuilder();
        }

        /**
         * The struck-through non-member price alone, empty while building or when it equals the
         * member price.
         */
        public SpannableStringBuilder getMoneyStore() {
            return SpannableStringUtil.getBuilder(getNonMemberPriceText())
                    .setSize(11)
                    .setTextColor(ResouresKt.n("#999999"))
                    .setStrikethrough()
                    .getBuilder();
        }

        private String getNonMemberPriceText() {
            if (isBuilding() || currentPrice == storePrice) {
                return "";
            }
            return "非会员价：¥" + getCurrentPriceStr() + "/度";
        }
    }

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
