/*
 * Holds a paged list of rows: an outer status code and a DataBean with a total and a list of
 * RowsBean entries. Each RowsBean stores raw fields and adds display getters. These prefix fixed
 * labels, format the date and amounts through DateUtil and StringUtil, and map the use type and
 * time-slot codes through ModlDataKt. DataBean.getViewStatus folds every row's viewStatus into a
 * single value. All three classes implement Serializable, so the whole object can go through Java
 * serialization.
 */
package com.synelio.charge.synelio.modle.bean;

import android.text.SpannableStringBuilder;

import com.libs.utils.dataUtil.SpannableStringUtil;
import com.libs.utils.dataUtil.StringUtil;
import com.libs.utils.dataUtil.date.DateUtil;
import com.synelio.charge.synelio.modle.function.ModlDataKt;

import java.io.Serializable;
import java.util.List;

/**
 * Any field added to this class, DataBean or RowsBean must itself be Serializable or marked
 * transient. Otherwise serializing the object throws NotSerializableException.
 */
public class CouponBean1 implements Serializable {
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

    public static class DataBean implements Serializable {
        private List<RowsBean> rows;
        /**
         * total is set independently of rows, so it need not equal rows.size().
         */
        private int total;

        // 0 if any row has view status 0, otherwise 1
        public int getViewStatus() {
            // rows must be non-null, since rows.size() is called on it directly. An empty list
            // skips the loop and returns 1.
            List<RowsBean> rows = getRows();
            for (int i = 0; i < rows.size(); i++) {
                // The scan stops at the first 0. For viewStatus values 1, 0, 2 it returns 0 at the
                // second row, while 2, 3 gives 1, not the largest value.
                if (rows.get(i).getViewStatus() == 0) {
                    return 0;
                }
            }
            return 1;
        }

        public static class RowsBean implements Serializable {
            private String activityScenes;
            private String activityTheme;
            private String status;
            private int id;
            private String buildNames;
            private String useType;
            /**
             * cost_money and sumMoney are doubles. money and settingFullMoney are Strings that the
             * display getters pass through StringUtil.getString(2, ...).
             */
            private double cost_money;
            private long endTime;
            private String settingFullMoney;
            private double sumMoney;
            /**
             * getMoney returns this raw text; getMoneyStr renders it after a "¥" segment.
             */
            private String money;
            /**
             * getUsedTimestampStr formats usedTimestamp through ModlDataKt.getUsedTimes.
             * getUsedTimestampName shows usedTimestampName as received. Both add the same label.
             */
            private int usedTimestamp;
            private String usedTimestampName;
            /**
             * Separate from useType. getUseTypeStr reads useType only, so setting use_type does
             * not change that label.
             */
            private String use_type;
            /**
             * Starts at 0, and no getter here derives it from other fields; it changes only
             * through setMyUseType.
             */
            private int myUseType = 0;
            /**
             * A boxed Boolean starting as FALSE. Calling setShowDetail(null) makes getShowDetail
             * return null, and unboxing that throws.
             */
            private Boolean isShowDetail = Boolean.FALSE;

            /**
             * Read by DataBean.getViewStatus, where a 0 in any row makes the combined value 0.
             */
            private int viewStatus;

            public String getActivityScenes() {
                return activityScenes;
            }

            public String getActivityTheme() {
                return activityTheme;
            }

            public String getBuildNames() {
                // Uses plain string concatenation, so a null buildNames yields the label followed
                // by the text null.
                return "可用电站：" + buildNames;
            }

            public double getCost_money() {
                return cost_money;
            }

            public long getEndTime() {
                return endTime;
            }

            public String getEndTimeStr() {
                // Formats endTime with the year-month-day pattern, then prepends the label to the
                // formatted date.
                return "有效期至：" + DateUtil.getString(getEndTime(), "yyyy-MM-dd");
            }

            public int getId() {
                return id;
            }

            public String getMoney() {
                return money;
            }

            public SpannableStringBuilder getMoneyStr() {
                // Builds two segments: the "¥" sign at size 25, then the amount from
                // StringUtil.getString(2, money) at size 30.
                return SpannableStringUtil.getBuilder("¥").setSize(25).addString(StringUtil.getString(2, getMoney())).setSize(30).getBuilder();
            }

            public int getMyUseType() {
                return myUseType;
            }

            public String getSettingFullMoney() {
                return settingFullMoney;
            }

            public String getSettingFullMoneyStr() {
                // The threshold amount is formatted the same way as money and wrapped between "满"
                // and "元可用".
                return "满" + StringUtil.getString(2, getSettingFullMoney()) + "元可用";
            }

            public Boolean getShowDetail() {
                return isShowDetail;
            }

            public String getStatus() {
                return status;
            }

            public double getSumMoney() {
                return sumMoney;
            }

            public String getUseType() {
                return useType;
            }

            public String getUseTypeStr() {
                // ModlDataKt.getUseType maps the raw useType code to the text placed after the
                // label.
                return "适用范围：" + ModlDataKt.getUseType(getUseType());
            }

            public String getUse_type() {
                return use_type;
            }

            public int getUsedTimestamp() {
                return usedTimestamp;
            }

            public String getUsedTimestampName() {
                // Shows usedTimestampName without any mapping, so a null value gives the label
                // plus the text null.
                return "使用时段：" + usedTimestampName;
            }

            public String getUsedTimestampStr() {
                return "使用时段：" + ModlDataKt.getUsedTimes(getUsedTimestamp());
            }

            public int getViewStatus() {
                return viewStatus;
            }

            public void setActivityScenes(String activityScenes) {
                this.activityScenes = activityScenes;
            }

            public void setActivityTheme(String activityTheme) {
                this.activityTheme = activityTheme;
            }

            public void setBuildNames(String buildNames) {
                this.buildNames = buildNames;
            }

            public void setCost_money(double cost_money) {
                this.cost_money = cost_money;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setMyUseType(int myUseType) {
                this.myUseType = myUseType;
            }

            public void setSettingFullMoney(String settingFullMoney) {
                this.settingFullMoney = settingFullMoney;
            }

            public void setShowDetail(Boolean showDetail) {
                isShowDetail = showDetail;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSumMoney(double sumMoney) {
                this.sumMoney = sumMoney;
            }

            public void setUseType(String useType) {
                this.useType = useType;
            }

            public void setUse_type(String use_type) {
                this.use_type = use_type;
            }

            public void setUsedTimestamp(int usedTimestamp) {
                this.usedTimestamp = usedTimestamp;
            }

            public void setUsedTimestampName(String usedTimestampName) {
                this.usedTimestampName = usedTimestampName;
            }

            public void setViewStatus(int viewStatus) {
                this.viewStatus = viewStatus;
            }
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
