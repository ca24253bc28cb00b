/*
 * Wraps an int status and a DataBean of four String fields, named for coupon, red-package, system
 * SMS and user SMS points, read and written through plain getters and setters. The values are
 * text, not booleans, so callers decide which values count as set. Every field stays null until
 * its setter runs.
 */
package com.synelio.charge.synelio.modle.bean;

public class RedPointBean {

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

        private String couponRedPoint;
        private String redPackageRedPoint;
        private String systemSmsRedPoint;
        /**
         * Named userSmsPoint without the RedPoint ending the other three fields share, so its
         * getter is getUserSmsPoint.
         */
        private String userSmsPoint;

        public String getCouponRedPoint() {
            return couponRedPoint;
        }

        public String getRedPackageRedPoint() {
            return redPackageRedPoint;
        }

        public String getSystemSmsRedPoint() {
            return systemSmsRedPoint;
        }

        public String getUserSmsPoint() {
            return userSmsPoint;
        }

        public void setCouponRedPoint(String couponRedPoint) {
            this.couponRedPoint = couponRedPoint;
        }

        public void setRedPackageRedPoint(String redPackageRedPoint) {
            this.redPackageRedPoint = redPackageRedPoint;
        }

        public void setSystemSmsRedPoint(String systemSmsRedPoint) {
            this.systemSmsRedPoint = systemSmsRedPoint;
        }

        public void setUserSmsPoint(String userSmsPoint) {
            this.userSmsPoint = userSmsPoint;
        }
    }
}
