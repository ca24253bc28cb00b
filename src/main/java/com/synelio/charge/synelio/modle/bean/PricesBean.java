/*
 * Models a price-list response: an int status and a list of DataBean entries. Each entry is a time
 * span with start and end text, a price kept as text, and several double electricity and service
 * prices, alongside creation and modification times. Only the price field is converted on read:
 * getPriceD parses it to a double, and getPrice formats it through StringUtil.getString with 4 as
 * the first argument. Every other member returns its field unchanged.
 */
package com.synelio.charge.synelio.modle.bean;

import com.libs.utils.dataUtil.StringUtil;

import java.util.List;

public class PricesBean {

    private int status;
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

    public static class DataBean {

        private int id;
        private String startTime;
        private String endTime;
        /**
         * Stored as text while the other prices are doubles; both price getters below start from
         * this string.
         */
        private String price;
        private String type;
        /**
         * A double with no formatting getter, unlike price.
         */
        private double storePrice;
        private long modifyTime;
        private int buildId;
        /**
         * Typed as Object, so whatever value is set is returned without any cast or check.
         */
        private Object build;
        private double elecPriceNew;
        private double elecPrice;
        private double servicePriceNew;
        private long createTime;
        private double storeServicePriceNew;
        private double storeElecPriceNew;
        /**
         * An int, while modifyTime and createTime are longs, so the three time values are not
         * interchangeable without conversion.
         */
        private int currentTimeStamp;

        /**
         * Double.valueOf parses the string and the result is unboxed to a double. A null price
         * throws NullPointerException and non-numeric text throws NumberFormatException, so call
         * this only when price holds a number.
         */
        public double getPriceD() {
            return Double.valueOf(price);
        }

        /**
         * Returns the field passed through StringUtil.getString with 4 as the first argument, not
         * the raw text given to setPrice; use getPriceD when a number is needed.
         */
        public String getPrice() {
            return StringUtil.getString(4, price);
        }

        public double getServicePriceNew() {
            return servicePriceNew;
        }

        public double getStoreServicePriceNew() {
            return storeServicePriceNew;
        }

        public double getStorePrice() {
            return storePrice;
        }

        public double getStoreElecPriceNew() {
            return storeElecPriceNew;
        }
        public double getElecPrice() {
            return elecPrice;
        }

        public double getElecPriceNew() {
            return elecPriceNew;
        }
        public int getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getType() {
            return type;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public int getBuildId() {
            return buildId;
        }

        public Object getBuild() {
            return build;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getCurrentTimeStamp() {
            return currentTimeStamp;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setStorePrice(double storePrice) {
            this.storePrice = storePrice;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setBuildId(int buildId) {
            this.buildId = buildId;
        }

        public void setServicePriceNew(double servicePriceNew) {
            this.servicePriceNew = servicePriceNew;
        }

        public void setStoreServicePriceNew(double storeServicePriceNew) {
            this.storeServicePriceNew = storeServicePriceNew;
        }

        public void setStoreElecPriceNew(double storeElecPriceNew) {
            this.storeElecPriceNew = storeElecPriceNew;
        }
        public void setElecPriceNew(double elecPriceNew) {
            this.elecPriceNew = elecPriceNew;
        }

        public void setElecPrice(double elecPrice) {
            this.elecPrice = elecPrice;
        }
        public void setBuild(Object build) {
            this.build = build;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }


        public void setCurrentTimeStamp(int currentTimeStamp) {
            this.currentTimeStamp = currentTimeStamp;
        }
    }
}
