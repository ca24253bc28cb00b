/*
 * Holds a response with two envelope levels: the outer status and a DataBeanX with its own status,
 * whose data is a DataBean of share and activity settings. Reading a share field means
 * getData().getData() and then a getter, and either data may be null, so both levels need checks.
 * Every method only reads or writes one field.
 */
package com.synelio.charge.synelio.modle.bean;

public class ShareTitleBean {

    /**
     * data : {"data":{"activityAttribution":"00003","activityCode":"20181010162641","activityScenes":"00002","activityShow":0,"activityStatus":"00001","avtivityModel":"00002","createTime":1539160001000,"endTime":"2019-01-01 00:00:00","homeShow":0,"id":2,"modifyTime":1540284124000,"operator":"root","receiveType":"00001","shareContent":"快来分享活动奖百万福利会，超多大奖等着你！","shareImg":"","shareTitle":"30万大奖活动","startTime":1539916800000},"status":200}
     * status : 200
     */

    private DataBeanX data;
    /**
     * Outer status; DataBeanX.status is a separate int one level down, and the sample gives both
     * the same value, so which one a caller checks matters only when they differ.
     */
    private int status;

    /**
     * Returns null until setData is called.
     */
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

    /**
     * Middle envelope with its own data and status pair, mirroring the outer class's two fields.
     */
    public static class DataBeanX {
        /**
         * data : {"activityAttribution":"00003","activityCode":"20181010162641","activityScenes":"00002","activityShow":0,"activityStatus":"00001","avtivityModel":"00002","createTime":1539160001000,"endTime":"2019-01-01 00:00:00","homeShow":0,"id":2,"modifyTime":1540284124000,"operator":"root","receiveType":"00001","shareContent":"快来分享活动奖百万福利会，超多大奖等着你！","shareImg":"","shareTitle":"30万大奖活动","startTime":1539916800000}
         * status : 200
         */

        private DataBean data;
        /**
         * Primitive int, so it reads 0 when never set.
         */
        private int status;

        /**
         * Returns null until setData is called; the share fields are only reachable past this
         * check.
         */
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
         * Activity and share settings; all fields are read and written directly with no
         * validation.
         */
        public static class DataBean {
            /**
             * activityAttribution : 00003
             * activityCode : 20181010162641
             * activityScenes : 00002
             * activityShow : 0
             * activityStatus : 00001
             * avtivityModel : 00002
             * createTime : 1539160001000
             * endTime : 2019-01-01 00:00:00
             * homeShow : 0
             * id : 2
             * modifyTime : 1540284124000
             * operator : root
             * receiveType : 00001
             * shareContent : 快来分享活动奖百万福利会，超多大奖等着你！
             * shareImg :
             * shareTitle : 30万大奖活动
             * startTime : 1539916800000
             */

            private String activityAttribution;
            /**
             * Code-like values are held as String so leading zeros survive; stored as an int,
             * 00003 would become 3.
             */
            private String activityCode;
            private String activityScenes;
            /**
             * An int flag; an unset value reads as 0, the same as the sample's 0, so the two cases
             * look alike.
             */
            private int activityShow;
            private String activityStatus;
            private String avtivityModel;
            /**
             * A long, since the sample's time values exceed the int range.
             */
            private long createTime;
            /**
             * Unlike startTime, which is a long, this end value is date-and-time text, so the two
             * must be parsed differently before being compared.
             */
            private String endTime;
            /**
             * Same int flag pattern as activityShow, with 0 for unset.
             */
            private int homeShow;
            private int id;
            private long modifyTime;
            private String operator;
            /**
             * Another zero-padded code kept as String.
             */
            private String receiveType;
            private String shareContent;
            /**
             * Empty in the sample, so code that loads an image needs an empty check as well as a
             * null check.
             */
            private String shareImg;
            private String shareTitle;
            /**
             * Numeric like createTime and modifyTime, while endTime is text.
             */
            private long startTime;

            public String getActivityAttribution() {
                return activityAttribution;
            }

            public String getActivityCode() {
                return activityCode;
            }

            public String getActivityScenes() {
                return activityScenes;
            }

            public int getActivityShow() {
                return activityShow;
            }

            public String getActivityStatus() {
                return activityStatus;
            }

            public String getAvtivityModel() {
                return avtivityModel;
            }

            public long getCreateTime() {
                return createTime;
            }

            /**
             * Returns the raw text; no parsing or format check happens here.
             */
            public String getEndTime() {
                return endTime;
            }

            public int getHomeShow() {
                return homeShow;
            }

            public int getId() {
                return id;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public String getOperator() {
                return operator;
            }

            public String getReceiveType() {
                return receiveType;
            }

            public String getShareContent() {
                return shareContent;
            }

            public String getShareImg() {
                return shareImg;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            /**
             * Returns the raw number, with no conversion into a date type.
             */
            public long getStartTime() {
                return startTime;
            }

            public void setActivityAttribution(String activityAttribution) {
                this.activityAttribution = activityAttribution;
            }

            public void setActivityCode(String activityCode) {
                this.activityCode = activityCode;
            }

            public void setActivityScenes(String activityScenes) {
                this.activityScenes = activityScenes;
            }

            public void setActivityShow(int activityShow) {
                this.activityShow = activityShow;
            }

            public void setActivityStatus(String activityStatus) {
                this.activityStatus = activityStatus;
            }

            public void setAvtivityModel(String avtivityModel) {
                this.avtivityModel = avtivityModel;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setHomeShow(int homeShow) {
                this.homeShow = homeShow;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public void setReceiveType(String receiveType) {
                this.receiveType = receiveType;
            }

            public void setShareContent(String shareContent) {
                this.shareContent = shareContent;
            }

            public void setShareImg(String shareImg) {
                this.shareImg = shareImg;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }
        }
    }
}
