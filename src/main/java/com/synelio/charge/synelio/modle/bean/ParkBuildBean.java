/*
 * Holds a status value and a DataBean with a rows list and a total count. Each RowsBean describes
 * one location entry: id, code, name, latiude and longitude coordinates, payType, standard, sort,
 * parking_place and activity. Every member is a plain getter or setter with no derived value, so
 * formatting and validation happen in the code that reads them.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

public class ParkBuildBean {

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
         * rows is null until set. total is stored separately and is never checked against the
         * list's size.
         */
        private List<RowsBean> rows;
        private int total;

        public List<RowsBean> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class RowsBean {

            private int id;
            private String code;
            private String name;
            /**
             * latiude and longitude are primitive doubles, so an entry that never sets them reads
             * 0.0, which looks the same as a real zero coordinate.
             */
            private double latiude;
            private double longitude;
            private String payType;
            private double standard;
            /**
             * sort is a String, so String.compareTo puts "10" before "9". Numeric ordering needs
             * the value parsed first.
             */
            private String sort;
            /**
             * parking_place is an int and reads 0 when never set.
             */
            private int parking_place;
            private String activity;

            public String getActivity() {
                return activity;
            }

            public String getCode() {
                return code;
            }

            public int getId() {
                return id;
            }

            public double getLatiude() {
                return latiude;
            }

            public double getLongitude() {
                return longitude;
            }

            public String getName() {
                return name;
            }

            public int getParking_place() {
                return parking_place;
            }

            public String getPayType() {
                return payType;
            }

            public String getSort() {
                return sort;
            }

            public double getStandard() {
                return standard;
            }

            public void setActivity(String activity) {
                this.activity = activity;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLatiude(double latiude) {
                this.latiude = latiude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParking_place(int parking_place) {
                this.parking_place = parking_place;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setStandard(double standard) {
                this.standard = standard;
            }
        }
    }
}
