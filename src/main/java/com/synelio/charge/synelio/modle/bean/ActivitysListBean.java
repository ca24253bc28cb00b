/*
 * Holds a nested list of activity entries. ActivitysListBean wraps a DataBeanX carrying its own
 * status, a msg string and a list of DataBean entries. Amounts such as money, cashbackMoney and
 * costMoney are held as Strings, so callers must parse them before doing arithmetic. Two fields
 * start with non-null defaults, the rest stay null or 0 until their setters run, and no setter
 * checks its input.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

public class ActivitysListBean {

    /**
     * Null until set, so check both levels before reading getData().getData().
     */
    private DataBeanX data;
    private int status;

    public DataBeanX getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBeanX {

        /**
         * The inner status and msg sit beside the outer status and are set separately from it.
         */
        private int status;
        private String msg;
        /**
         * Stored and returned by reference, and null until set.
         */
        private List<DataBean> data;

        public int getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Unlike ActionBean's DataBean, this one implements neither Serializable nor
         * MultiItemEntity.
         */
        public static class DataBean {

            private String activityCode;
            private String activityTheme;
            /**
             * The accessors keep the spelling avtivityModel.
             */
            private String avtivityModel;
            /**
             * A String: Double.parseDouble on it throws NumberFormatException for non-numeric
             * text, and NullPointerException while it is still null.
             */
            private String money;
            private String useType;
            /**
             * Starts as "0", so getCashbackMoney returns "0" rather than null for a bean that
             * never had it set, and parsing it yields 0.0.
             */
            private String cashbackMoney = "0";
            private String giftsName;
            /**
             * Starts as an empty string, so getGiftsPicturesUrl gives "" instead of null until
             * set; setting null removes that default.
             */
            private String giftsPicturesUrl = "";
            private String redCouponId;
            /**
             * A String like money, so parse it before any arithmetic.
             */
            private String costMoney;
            private String endTime;
            private String receiveType;
            private String receiveDeadline;
            private String type;
            private String memId;
            /**
             * An int, so it holds values up to 2147483647; its text form is carried separately in
             * usedTimestampName, and nothing keeps the two in step.
             */
            private int usedTimestamp;
            private String usedTimestampName;

            public String getActivityCode() {
                return activityCode;
            }

            public String getActivityTheme() {
                return activityTheme;
            }

            public String getAvtivityModel() {
                return avtivityModel;
            }

            public String getMoney() {
                return money;
            }

            public String getUseType() {
                return useType;
            }

            public String getCashbackMoney() {
                return cashbackMoney;
            }

            public String getGiftsName() {
                return giftsName;
            }

            public String getGiftsPicturesUrl() {
                return giftsPicturesUrl;
            }

            public String getRedCouponId() {
                return redCouponId;
            }

            public String getCostMoney() {
                return costMoney;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getReceiveType() {
                return receiveType;
            }

            public String getReceiveDeadline() {
                return receiveDeadline;
            }

            public String getType() {
                return type;
            }

            public String getMemId() {
                return memId;
            }

            public int getUsedTimestamp() {
                return usedTimestamp;
            }

            public String getUsedTimestampName() {
                return usedTimestampName;
            }

            public void setActivityCode(String activityCode) {
                this.activityCode = activityCode;
            }

            public void setActivityTheme(String activityTheme) {
                this.activityTheme = activityTheme;
            }

            public void setAvtivityModel(String avtivityModel) {
                this.avtivityModel = avtivityModel;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setUseType(String useType) {
                this.useType = useType;
            }

            public void setCashbackMoney(String cashbackMoney) {
                this.cashbackMoney = cashbackMoney;
            }

            public void setGiftsName(String giftsName) {
                this.giftsName = giftsName;
            }

            public void setGiftsPicturesUrl(String giftsPicturesUrl) {
                this.giftsPicturesUrl = giftsPicturesUrl;
            }

            public void setRedCouponId(String redCouponId) {
                this.redCouponId = redCouponId;
            }

            public void setCostMoney(String costMoney) {
                this.costMoney = costMoney;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setReceiveType(String receiveType) {
                this.receiveType = receiveType;
            }

            public void setReceiveDeadline(String receiveDeadline) {
                this.receiveDeadline = receiveDeadline;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setMemId(String memId) {
                this.memId = memId;
            }

            public void setUsedTimestamp(int usedTimestamp) {
                this.usedTimestamp = usedTimestamp;
            }

            public void setUsedTimestampName(String usedTimestampName) {
                this.usedTimestampName = usedTimestampName;
            }
        }
    }
}
