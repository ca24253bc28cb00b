/*
 * Holds an int status and a DataBean that pairs a total with a list of RowsBean records, each
 * having a parking time, a cost, a plate number, a driving_time long, an id and a build name. All
 * three levels implement Serializable and the nested types are static, so the whole tree
 * serializes as one object with no hidden outer references.
 */
package com.synelio.charge.synelio.modle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a member changes it, and forms written under the earlier shape then fail to
 * read with InvalidClassException.
 */
public class CarsParkHistoryListBean implements Serializable {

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
        private int total;
        /**
         * Serialization succeeds only when the List instance stored here is itself serializable;
         * otherwise writeObject throws NotSerializableException.
         */
        private List<RowsBean> rows;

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

        public static class RowsBean implements Serializable {

            private double parkingTime;    // 停车时间
            private double costMoney;
            private String plateNumber;
            private long driving_time;
            private int id;
            private String buildName;

            public double getParkingTime() {
                return parkingTime;
            }

            public double getCostMoney() {
                return costMoney;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public long getDriving_time() {
                return driving_time;
            }

            public int getId() {
                return id;
            }

            public String getBuildName() {
                return buildName;
            }

            public void setParkingTime(double parkingTime) {
                this.parkingTime = parkingTime;
            }

            public void setCostMoney(double costMoney) {
                this.costMoney = costMoney;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public void setDriving_time(long driving_time) {
                this.driving_time = driving_time;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setBuildName(String buildName) {
                this.buildName = buildName;
            }
        }
    }
}
