/*
 * Holds the paged response for the charging record list: an int status, and a DataBean with a
 * total count and a list of RowsBean, one per record. Every class in the chain implements
 * Serializable. Java serialization needs each object reachable through non-transient fields to be
 * Serializable too, so a whole response or a single row can be written that way. RowsBean adds
 * formatted start and end times and a selection flag. The other members are plain accessors.
 */
package com.synelio.charge.synelio.modle.bean;

import com.libs.utils.dataUtil.date.DateUtil;

import java.io.Serializable;
import java.util.List;

/**
 * status is an int here, the same type as on the detail response wrapper.
 */
public class ChargeRecordListBean implements Serializable {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * total is stored apart from rows, and nothing here keeps it equal to rows.size(). rows stays
     * null until it is set.
     */
    public static class DataBean implements Serializable {

        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Must stay Serializable. Serializing DataBean writes the rows list, and a row that is not
         * Serializable would make that throw NotSerializableException.
         */
        public static class RowsBean implements Serializable {

            /**
             * Defaults to "", while plateNumber below defaults to null, so the two need different
             * empty checks.
             */
            private String afterPlateNumber="";
            private int carPayType;
            private String code;
            private double elecPrice;
            private long endTime;
            private String gunCode;
            private int memberId;
            private long startTime;
            private String name;
            private String plateNumber;
            private int isGetCoupon;
            private int isGetRed;
            private double servicePrice;
            private String province;
            private int buildId;
            private String vipCode;
            private long modifyTime;
            /**
             * elecSum is a double here but a String in the detail bean.
             */
            private double elecSum;
            private String phoneNum;
            private int gunId;
            private long createTime;
            /**
             * parkPrice is an int, unlike elecPrice and servicePrice, which are doubles, so it
             * cannot hold a fractional value.
             */
            private int parkPrice;
            private double saveMoney;
            /**
             * Selection flag changed through setSelect, starting false. It is not transient, so a
             * serialized row carries its current selection with it.
             */
            private boolean isSelect=false;

            public String getAfterPlateNumber() {
                return afterPlateNumber;
            }

            public void setAfterPlateNumber(String afterPlateNumber) {
                this.afterPlateNumber = afterPlateNumber;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getCarPayType() {
                return carPayType;
            }

            public void setCarPayType(int carPayType) {
                this.carPayType = carPayType;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public double getElecPrice() {
                return elecPrice;
            }

            public void setElecPrice(double elecPrice) {
                this.elecPrice = elecPrice;
            }

            public long getEndTime() {
                return endTime;
            }

            /**
             * Passes endTime to DateUtil with a fixed date-and-time pattern. An endTime that was
             * never set is 0 and is passed on like any other value; nothing here checks for it.
             */
            public String getEndTimeStr() {
                return DateUtil.getString(getEndTime(), "yyyy-MM-dd HH:mm:ss");
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public String getGunCode() {
                return gunCode;
            }

            public void setGunCode(String gunCode) {
                this.gunCode = gunCode;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public long getStartTime() {
                return startTime;
            }

            /**
             * Same pattern as getEndTimeStr, applied to startTime. Both read their field when
             * called, so a later setter call changes the next result.
             */
            public String getStartTimeStr() {
                return DateUtil.getString(getStartTime(), "yyyy-MM-dd HH:mm:ss");
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public int getIsGetCoupon() {
                return isGetCoupon;
            }

            public void setIsGetCoupon(int isGetCoupon) {
                this.isGetCoupon = isGetCoupon;
            }

            public int getIsGetRed() {
                return isGetRed;
            }

            public void setIsGetRed(int isGetRed) {
                this.isGetRed = isGetRed;
            }

            public double getServicePrice() {
                return servicePrice;
            }

            public void setServicePrice(double servicePrice) {
                this.servicePrice = servicePrice;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public int getBuildId() {
                return buildId;
            }

            public void setBuildId(int buildId) {
                this.buildId = buildId;
            }

            public String getVipCode() {
                return vipCode;
            }

            public void setVipCode(String vipCode) {
                this.vipCode = vipCode;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }

            public double getElecSum() {
                return elecSum;
            }

            public void setElecSum(double elecSum) {
                this.elecSum = elecSum;
            }

            public String getPhoneNum() {
                return phoneNum;
            }

            public void setPhoneNum(String phoneNum) {
                this.phoneNum = phoneNum;
            }

            public int getGunId() {
                return gunId;
            }

            public void setGunId(int gunId) {
                this.gunId = gunId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getParkPrice() {
                return parkPrice;
            }

            public void setParkPrice(int parkPrice) {
                this.parkPrice = parkPrice;
            }

            public double getSaveMoney() {
                return saveMoney;
            }

            public void setSaveMoney(double saveMoney) {
                this.saveMoney = saveMoney;
            }
        }
    }
}
