/*
 * Holds a nested, serializable list of charge records: ApplyLiShiBean wraps a DataBean with a
 * total count and RowsBean rows. All three classes implement Serializable, so the tree can be
 * written with Java serialization as long as the List stored in rows is itself serializable. Each
 * row holds ids, times, prices and codes exactly as set, plus an isSelect flag that starts false
 * and changes through setSelect. As in the other holders, nothing checks values or keeps total
 * equal to rows.size().
 */
package com.synelio.charge.synelio.modle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable at every level, but the tree serializes only if the List given to setRows is a
 * serializable implementation such as ArrayList.
 */
public class ApplyLiShiBean implements Serializable {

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

        /**
         * Not derived from rows, so total 30 with 10 rows held is possible.
         */
        private int total;
        /**
         * Stored by reference, so a list changed after setRows shows those changes here.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean implements Serializable {

            private String code;
            private String name;
            private String phoneNum;
            private String plateNumber;
            private String province;
            /**
             * memberId, gunId and buildId are ints while the times are longs, and all default to
             * 0.
             */
            private int memberId;
            private int gunId;
            private int buildId;
            /**
             * Three separate long times with no unit fixed here, and nothing checks that startTime
             * comes before endTime.
             */
            private long createTime;
            private long startTime;
            private long endTime;
            /**
             * Prices and sums are doubles, and any totals are worked out by callers rather than
             * here.
             */
            private double elecPrice;
            private double parkPrice;
            private double servicePrice;
            /**
             * The underscore name is kept in getSave_money and setSave_money.
             */
            private double save_money;
            private double elecSum;
            private long modifyTime;
            private String carPayType;
            /**
             * isGetCoupon and isGetRed are ints rather than booleans, so callers compare numbers;
             * both default to 0.
             */
            private int isGetCoupon;
            private int isGetRed;
            private String gunCode;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getPhoneNum() {
                return phoneNum;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public String getProvince() {
                return province;
            }

            public int getMemberId() {
                return memberId;
            }

            public int getGunId() {
                return gunId;
            }

            public int getBuildId() {
                return buildId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public long getStartTime() {
                return startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public double getElecPrice() {
                return elecPrice;
            }

            public double getParkPrice() {
                return parkPrice;
            }

            public double getServicePrice() {
                return servicePrice;
            }

            public double getSave_money() {
                return save_money;
            }

            public double getElecSum() {
                return elecSum;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public String getCarPayType() {
                return carPayType;
            }

            public int getIsGetCoupon() {
                return isGetCoupon;
            }

            public int getIsGetRed() {
                return isGetRed;
            }

            public String getGunCode() {
                return gunCode;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhoneNum(String phoneNum) {
                this.phoneNum = phoneNum;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setGunId(int gunId) {
                this.gunId = gunId;
            }

            public void setBuildId(int buildId) {
                this.buildId = buildId;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public void setElecPrice(double elecPrice) {
                this.elecPrice = elecPrice;
            }

            public void setParkPrice(double parkPrice) {
                this.parkPrice = parkPrice;
            }

            public void setServicePrice(double servicePrice) {
                this.servicePrice = servicePrice;
            }

            public void setSave_money(double save_money) {
                this.save_money = save_money;
            }

            public void setElecSum(double elecSum) {
                this.elecSum = elecSum;
            }

            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }

            public void setCarPayType(String carPayType) {
                this.carPayType = carPayType;
            }

            public void setIsGetCoupon(int isGetCoupon) {
                this.isGetCoupon = isGetCoupon;
            }

            public void setIsGetRed(int isGetRed) {
                this.isGetRed = isGetRed;
            }

            public void setGunCode(String gunCode) {
                this.gunCode = gunCode;
            }

            /**
             * Has an explicit false initializer and accessors named isSelect and setSelect, so a
             * JavaBean-style reader sees a property called select. It is not transient, so it is
             * written out with the row when serialized and restored on read.
             */
            private boolean isSelect = false;

            public boolean isSelect() {
                return isSelect;
            }

            /**
             * Toggling the flag means reading it and passing the opposite, as in
             * setSelect(!row.isSelect()).
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
