/*
 * Carries an integer status and a DataBean that holds a total count and a list of RowsBean
 * records. Each RowsBean is a flat record of price, time, id and text fields with plain getters
 * and setters, plus a public mutable isSelect flag. No method computes or checks anything, so
 * values pass through exactly as set.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

public class ElectricityHisBean {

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
         * total is kept separately from rows, and no code ties the two together, so total need not
         * equal rows.size().
         */
        private int total;
        /**
         * rows stays null until setRows is called, so callers iterating getRows() must handle null
         * as well as an empty list.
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

        /**
         * One record. The int, long and double fields default to 0 and the String fields to null
         * until their setters are called; no setter rejects or adjusts a value.
         */
        public static class RowsBean {

            private int buildId;
            private String code;
            /**
             * createTime, endTime, modifyTime and startTime are long values. No code here converts
             * them or checks that startTime comes before endTime.
             */
            private long createTime;
            /**
             * The monetary values elecPrice, parkPrice, servicePrice and save_money are doubles,
             * so sums of them can carry binary rounding error.
             */
            private double elecPrice;
            private double elecSum;
            private long endTime;
            private String gunCode;
            private int gunId;
            /**
             * isGetCoupon and isGetRed are plain ints, and the code gives no meaning to any
             * particular value.
             */
            private int isGetCoupon;
            private int isGetRed;
            private int memberId;
            private long modifyTime;
            private String name;
            private double parkPrice;
            private String phoneNum;
            private String plateNumber;
            private String province;
            private double save_money;
            private double servicePrice;
            private long startTime;
            /**
             * isSelect is public and also has the isSelect() and setSelect accessors, so it can be
             * changed directly or through the setter. It starts false and does not depend on any
             * other field.
             */
            public boolean isSelect;
            public int getBuildId() {
                return buildId;
            }

            public String getCode() {
                return code;
            }

            public long getCreateTime() {
                return createTime;
            }

            public double getElecPrice() {
                return elecPrice;
            }

            public double getElecSum() {
                return elecSum;
            }

            public long getEndTime() {
                return endTime;
            }

            /**
             * gunCode is a String while gunId is an int. The two are stored independently, and
             * nothing checks that they agree.
             */
            public String getGunCode() {
                return gunCode;
            }

            public int getGunId() {
                return gunId;
            }

            public int getIsGetCoupon() {
                return isGetCoupon;
            }

            public int getIsGetRed() {
                return isGetRed;
            }

            public int getMemberId() {
                return memberId;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public String getName() {
                return name;
            }

            public double getParkPrice() {
                return parkPrice;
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

            /**
             * The accessor names keep the underscore of save_money, so any mapping by accessor
             * name must use getSave_money and setSave_money.
             */
            public double getSave_money() {
                return save_money;
            }

            public double getServicePrice() {
                return servicePrice;
            }

            public long getStartTime() {
                return startTime;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setBuildId(int buildId) {
                this.buildId = buildId;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setElecPrice(double elecPrice) {
                this.elecPrice = elecPrice;
            }

            public void setElecSum(double elecSum) {
                this.elecSum = elecSum;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public void setGunCode(String gunCode) {
                this.gunCode = gunCode;
            }

            public void setGunId(int gunId) {
                this.gunId = gunId;
            }

            public void setIsGetCoupon(int isGetCoupon) {
                this.isGetCoupon = isGetCoupon;
            }

            public void setIsGetRed(int isGetRed) {
                this.isGetRed = isGetRed;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParkPrice(double parkPrice) {
                this.parkPrice = parkPrice;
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

            public void setSave_money(double save_money) {
                this.save_money = save_money;
            }

            /**
             * The parameter is named select rather than isSelect, so the assignment reaches the
             * field without a this prefix.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setServicePrice(double servicePrice) {
                this.servicePrice = servicePrice;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }
        }
    }
}
