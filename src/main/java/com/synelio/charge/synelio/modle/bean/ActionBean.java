/*
 * Holds a nested activity listing. ActionBean wraps a DataBeanX, which has its own status and a
 * list of DataBean activities. Each DataBean is Serializable and implements MultiItemEntity from
 * the com.chad.library adapter package, so it can be given to that library's multi-type adapters,
 * which call getItemType to choose a layout. All classes are plain getter and setter holders, and
 * the outer and inner status fields are stored independently.
 */
package com.synelio.charge.synelio.modle.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Does not implement Serializable, unlike the inner DataBean, so writing an ActionBean with
 * ObjectOutputStream fails with NotSerializableException.
 */
public class ActionBean {


    private DataBeanX data;
    /**
     * Outer status, kept apart from DataBeanX.status; both default to 0.
     */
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

    /**
     * The X suffix separates this wrapper from the inner DataBean element type: getData here
     * returns a list, while ActionBean.getData returns this object.
     */
    public static class DataBeanX {

        private int status;
        /**
         * Stored by reference and null until set.
         */
        private List<DataBean> data;

        public int getStatus() {
            return status;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Only this level implements Serializable, so a single activity can be serialized on its
         * own, but the wrappers holding it cannot.
         */
        public static class DataBean implements Serializable, MultiItemEntity {

            private int id;
            private String activityCode;
            private String activityTheme;
            /**
             * The field and its accessors keep the spelling avtivityModel as written.
             */
            private String avtivityModel;
            /**
             * Starts as "11" rather than null, so a bean built without calling setActivityScenes
             * reports "11"; setActivityScenes(null) replaces it with null.
             */
            private String activityScenes="11";
            private String activityStatus;
            /**
             * startTime is a long but endTime is a String, so comparing the two needs a conversion
             * that this class does not provide.
             */
            private long startTime;
            private String endTime;
            private int homeShow;
            private String activityContent;
            private String activityImg;
            private String homeImg;
            private String shareTitle;
            private String shareContent;
            private String shareImg;
            private String shareLink;
            /**
             * Held as a String rather than a boolean, so callers compare its text.
             */
            private String isLogin;
            private int viewStatus;

            public int getId() {
                return id;
            }

            public String getActivityCode() {
                return activityCode;
            }

            public String getActivityTheme() {
                return activityTheme;
            }

            public String getAvtivityModel() {
                return avtivityModel;
            }

            public String getActivityScenes() {
                return activityScenes;
            }

            public String getActivityStatus() {
                return activityStatus;
            }

            public long getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getHomeShow() {
                return homeShow;
            }

            public String getActivityContent() {
                return activityContent;
            }

            public String getActivityImg() {
                return activityImg;
            }

            public String getHomeImg() {
                return homeImg;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public String getShareContent() {
                return shareContent;
            }

            public String getShareImg() {
                return shareImg;
            }

            public String getShareLink() {
                return shareLink;
            }

            public String getIsLogin() {
                return isLogin;
            }

            public int getViewStatus() {
                return viewStatus;
            }

            public void setId(int id) {
                this.id = id;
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

            public void setActivityScenes(String activityScenes) {
                this.activityScenes = activityScenes;
            }

            public void setActivityStatus(String activityStatus) {
                this.activityStatus = activityStatus;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setHomeShow(int homeShow) {
                this.homeShow = homeShow;
            }

            public void setActivityContent(String activityContent) {
                this.activityContent = activityContent;
            }

            public void setActivityImg(String activityImg) {
                this.activityImg = activityImg;
            }

            public void setHomeImg(String homeImg) {
                this.homeImg = homeImg;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public void setShareContent(String shareContent) {
                this.shareContent = shareContent;
            }

            public void setShareImg(String shareImg) {
                this.shareImg = shareImg;
            }

            public void setShareLink(String shareLink) {
                this.shareLink = shareLink;
            }

            public void setIsLogin(String isLogin) {
                this.isLogin = isLogin;
            }

            public void setViewStatus(int viewStatus) {
                this.viewStatus = viewStatus;
            }

            /**
             * Returns the constant 0 for every instance, so a multi-type adapter files all
             * activities under view type 0, whatever their fields hold.
             */
            @Override
            public int getItemType() {
                return 0;
            }
        }
    }
}
