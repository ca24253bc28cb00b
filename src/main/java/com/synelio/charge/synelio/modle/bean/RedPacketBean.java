/*
 * Models a red-packet list response. DataBean holds summary amounts kept as text, a sum as a
 * double, a selected position and the list of RowsBean entries. Each row carries its amount,
 * threshold, end time, use type, used amount and a viewStatus. Several getters return display text
 * instead of fields, adding Chinese labels, a 元 unit, a yyyy-MM-dd date through DateUtil, or a
 * use-type name through ModlDataKt. getViewStatus folds the rows' viewStatus into one value, and
 * getMoneyBalance subtracts a row's used amount from its parsed total.
 */
package com.synelio.charge.synelio.modle.bean;

import android.text.SpannableStringBuilder;

import com.libs.utils.dataUtil.SpannableStringUtil;
import com.libs.utils.dataUtil.StringUtil;
import com.libs.utils.dataUtil.date.DateUtil;
import com.synelio.charge.synelio.modle.function.ModlDataKt;

import java.util.ArrayList;
import java.util.List;

public class RedPacketBean {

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

        /**
         * overdue starts as an empty string while unuse and used start as "0", so the three
         * summary strings do not share one default.
         */
        private String overdue = "";
        private int total = 0;
        private String unuse = "0";
        private String used = "0";
        private double sumMoney = 0;
        /**
         * Stored only; nothing checks it against the size of rows.
         */
        private int selectPosition = 0;
        /**
         * Starts as an empty list, so getViewStatus and callers of getRows need no null check
         * unless setRows is given null.
         */
        private List<RowsBean> rows = new ArrayList<>();

        /**
         * Returns 0 at the first row whose viewStatus is 0 and 1 otherwise, so an empty list also
         * gives 1. For example, rows with statuses 1, 0 and 2 give 0 at the second row. A null
         * list set through setRows throws NullPointerException here.
         */
        public int getViewStatus() {
            List<RowsBean> rows = getRows();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getViewStatus() == 0) return 0;
            }
            return 1;
        }

        public String getOverdue() {
            return overdue;
        }

        public String getOverdueStr() {
            // Formats the text with StringUtil.getString, first argument 2, and appends a space
            // and 元; getUnuseStr and getUsedStr follow the same pattern.
            return StringUtil.getString(2, getOverdue()) + " 元";
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        public double getSumMoney() {
            return sumMoney;
        }

        public String getSumMoneyStr() {
            // Formats the double sum with the same first argument 2 but without the 元 unit the
            // string summaries add.
            return StringUtil.getString(2, getSumMoney());
        }

        public int getTotal() {
            return total;
        }

        public String getUnuse() {
            return unuse;
        }

        public String getUnuseStr() {
            return StringUtil.getString(2, getUnuse()) + " 元";
        }

        public String getUsed() {
            return used;
        }

        public String getUsedStr() {
            return StringUtil.getString(2, getUsed()) + " 元";
        }

        public void setOverdue(String overdue) {
            this.overdue = overdue;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public void setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
        }

        public void setSumMoney(double sumMoney) {
            this.sumMoney = sumMoney;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setUnuse(String unuse) {
            this.unuse = unuse;
        }

        public void setUsed(String used) {
            this.used = used;
        }

        public static class RowsBean {

            private int id;/*id*/
            private String theme;/*主题*/
            private String activityTheme;/*主题*/
            private String money;/*金额*/
            private String useType;/*使用类型：1-充电缴费  2-充值消费  3-钻石vip服务*/
            private String buildIds;/*充电站id*/
            private String buildNames;/*充电站名字*/
            private int doorsill;/*优惠券门槛*/
            private long endTime;/*结束时间*/
            /**
             * An int count set from outside; it is not derived from endTime here.
             */
            private int remainTime;/*剩余天数*/
            /**
             * An int, while endTime is a long, so the two time fields need conversion before being
             * compared.
             */
            private int usedTimestamp;
            private double factMoney=0;/*已使用额度*/
            private int viewStatus;/*0-已过期,1点击可使用,2禁用!就是使用记录,3为标签类型,4为加载更多类型,5标签类型（系统）*/
            /**
             * An int starting at 0, kept separately from the text useType and not derived from it.
             */
            private int myUseType =0;/*使用类型*/

            /**
             * Boxed Boolean starting at false; setShowDetail accepts null, and unboxing a null
             * result of getShowDetail throws NullPointerException.
             */
            private Boolean isShowDetail=false;/*是否显示明细*/

            public int getId() {
                return id;
            }

            public String getMoney() {
                return money;
            }

            public String getBuildIds() {
                return buildIds;
            }

            public String getBuildNames() {
                // Returns the label plus buildNames, so a null field shows as the text null; no
                // getter returns the raw names.
                return "可用电站："+buildNames;
            }

            public int getDoorsill() {
                return doorsill;
            }

            /**
             * Formats endTime with DateUtil and the yyyy-MM-dd pattern; the getter and setter use
             * the name End_time while the field is endTime.
             */
            public String getEnd_timeStr() {
                return "有效期至："+DateUtil.getString(getEnd_time(), "yyyy-MM-dd");
            }

            public long getEnd_time() {
                return endTime;
            }

            public int getViewStatus() {
                return viewStatus;
            }

            public String getUseType() {
                return useType;
            }

            /**
             * useType is text and is passed as is to ModlDataKt.getUseType.
             */
            public String getUseTypeStr() {
                return "仅适用于" + ModlDataKt.getUseType(getUseType());
            }

            public String getTheme() {
                return theme;
            }

            public String getActivityTheme() {
                return activityTheme;
            }

            public double getFactMoney() {
                return factMoney;
            }

            public String getFactMoneyStr() {
                // Formats factMoney with StringUtil.getString, first argument 2, between a label
                // and 元.
                return "已用金额" + StringUtil.getString(2, getFactMoney()) + "元";
            }

            public String getMoneyBalance() {
                // Parses money with Double.parseDouble and subtracts factMoney, so money must hold
                // numeric text or this throws. For example, money "10" with factMoney 3.5 passes
                // 6.5 to StringUtil.getString before the label and 元 are added.
                return "红包余额：" + StringUtil.getString(2, Double.parseDouble(getMoney()) - getFactMoney()) + "元";
            }

            public int getRemainTime() {
                return remainTime;
            }

            public Boolean getShowDetail() {
                return isShowDetail;
            }

            public int getUsedTimestamp() {
                return usedTimestamp;
            }

            public int getMyUseType() {
                return myUseType;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setBuildIds(String buildIds) {
                this.buildIds = buildIds;
            }

            public void setBuildNames(String buildNames) {
                this.buildNames = buildNames;
            }

            public void setDoorsill(int doorsill) {
                this.doorsill = doorsill;
            }

            public void setEnd_time(long endTime) {
                this.endTime = endTime;
            }

            public void setViewStatus(int viewStatus) {
                this.viewStatus = viewStatus;
            }

            public void setUseType(String useType) {
                this.useType = useType;
            }

            public void setTheme(String theme) {
                this.theme = theme;
            }
            public void setActivityTheme(String activityTheme) {
                this.activityTheme = activityTheme;
            }

            public void setFactMoney(double factMoney) {
                this.factMoney = factMoney;
            }

            public void setRemainTime(int remainTime) {
                this.remainTime = remainTime;
            }
            public void setShowDetail(Boolean showDetail) {
                isShowDetail = showDetail;
            }
            public void setUsedTimestamp(int usedTimestamp) {
                this.usedTimestamp = usedTimestamp;
            }
            public void setMyUseType(int myUseType) {
                this.myUseType = myUseType;
            }
        }
    }
}
