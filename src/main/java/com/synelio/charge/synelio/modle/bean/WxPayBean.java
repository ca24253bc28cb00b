/*
 * Holds the reply to the pay-order request. status sits beside a DataBean whose string fields are
 * the order parameters that the client passes on to pay. Gson fills the fields by name. The only
 * exception is packageX, which is tied to the "package" key through @SerializedName. The setters
 * let the same object be filled in code as well.
 */
package com.synelio.charge.synelio.modle.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat app-pay order the server prepared; data carries the fields handed to the WeChat SDK.
 */
public class WxPayBean {

    /**
     * The order parameters; the request's status is kept apart from them in status.
     */
    private DataBean data;
    /**
     * The status code of the reply, with no interpretation here.
     */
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

    /**
     * Every field is a String, timestamp included, so the values are kept as the server sent them.
     * With Gson's default naming, renaming any field other than packageX changes which reply key
     * it reads.
     */
    public static class DataBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * Sent as "package", a Java keyword.
         */
        @SerializedName("package")
        private String packageX;
        /**
         * The signature that comes with the other fields; nothing here computes or checks it.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
