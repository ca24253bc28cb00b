/*
 * Holds an int status and a DataBean that pairs a total count with a list of rows, whose elements
 * are NearBuildBeans.DataBean objects. The nested RowsBean is a flat holder of one record's text,
 * coordinate, price, count and flag fields. Every accessor reads or writes its field directly with
 * no checks or conversion, so callers see exactly the value last set.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

public class BuildNearListBean {

    /**
     * Null until setData runs, so code reaching getData().getRows() must null-check both levels.
     */
    private DataBean data;
    /**
     * Primitive int, so it reads 0 when never set, and that cannot be told apart from an explicit
     * 0.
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

    public static class DataBean {
        /**
         * Kept apart from rows.size(); nothing here keeps the two in step, so total can differ
         * from the number of list elements.
         */
        private int total;
        /**
         * Elements are NearBuildBeans.DataBean, the type defined in that other class, not this
         * file's RowsBean, so readers of rows use that type's accessors.
         */
        private List<NearBuildBeans.DataBean> rows;

        public List<NearBuildBeans.DataBean> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public void setRows(List<NearBuildBeans.DataBean> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Static nested, so it can be created without a BuildNearListBean or DataBean instance.
         */
        public static class RowsBean {

            private String code;
            private String name;
            private String city;
            private String area;
            private String province;
            /**
             * Coordinates are primitive doubles that read 0.0 when never set, which is itself a
             * valid coordinate, so an unset position can't be told from a real one at 0,0.
             */
            private double latiude;
            private double longitude;
            /**
             * ableCount and allCount are held as text, unlike the int counts in
             * ChargePointPageBeans.DataBean; parse them before comparing or doing arithmetic, and
             * Integer.parseInt throws NumberFormatException on non-numeric text.
             */
            private String ableCount;
            private String allCount;
            private String logo;
            private String postCode;
            private String address;
            private String elecType;
            private String type;
            private String phone;
            private String openTime;
            private String closeTime;
            /**
             * parkingFee, currentPrice and distance are doubles, so sums carry binary
             * floating-point rounding; for example 0.1 + 0.2 gives 0.30000000000000004, not 0.3.
             */
            private double parkingFee;
            private String remark;
            private String position;
            private String sort;
            /**
             * id is a primitive int defaulting to 0, while status and sort are Strings that stay
             * null when unset.
             */
            private int id;
            private String status;
            private double currentPrice;
            private double distance;
            private String buildImgStr;
            private String banner;
            /**
             * A boxed Boolean, unlike the primitive fields, so it can be null; unboxing it in an
             * if or a boolean assignment throws NullPointerException when nothing has set it.
             */
            private Boolean isonlyone;   // 否只有一个

            public String getBuildImgStr() {
                return buildImgStr;
            }

            public void setBuildImgStr(String buildImgStr) {
                this.buildImgStr = buildImgStr;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getCity() {
                return city;
            }

            public double getLatiude() {
                return latiude;
            }

            public double getLongitude() {
                return longitude;
            }

            public String getAbleCount() {
                return ableCount;
            }

            public String getAllCount() {
                return allCount;
            }

            public String getBanner() {
                return banner;
            }

            public String getLogo() {
                return logo;
            }

            public String getPostCode() {
                return postCode;
            }

            public String getAddress() {
                return address;
            }

            public String getElecType() {
                return elecType;
            }

            public String getType() {
                return type;
            }

            public String getPhone() {
                return phone;
            }

            public String getOpenTime() {
                return openTime;
            }

            public String getCloseTime() {
                return closeTime;
            }

            public double getParkingFee() {
                return parkingFee;
            }

            public String getRemark() {
                return remark;
            }

            public String getPosition() {
                return position;
            }

            public String getSort() {
                return sort;
            }

            public int getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public double getCurrentPrice() {
                return currentPrice;
            }

            public double getDistance() {
                return distance;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setLatiude(double latiude) {
                this.latiude = latiude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public void setAbleCount(String ableCount) {
                this.ableCount = ableCount;
            }

            public void setAllCount(String allCount) {
                this.allCount = allCount;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setPostCode(String postCode) {
                this.postCode = postCode;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setElecType(String elecType) {
                this.elecType = elecType;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setOpenTime(String openTime) {
                this.openTime = openTime;
            }

            public void setCloseTime(String closeTime) {
                this.closeTime = closeTime;
            }

            public void setParkingFee(double parkingFee) {
                this.parkingFee = parkingFee;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setCurrentPrice(double currentPrice) {
                this.currentPrice = currentPrice;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public Boolean getIsonlyone() {
                return isonlyone;
            }

            public void setIsonlyone(Boolean isonlyone) {
                this.isonlyone = isonlyone;
            }
        }
    }
}
