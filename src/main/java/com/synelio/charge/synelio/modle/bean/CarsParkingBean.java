/*
 * Holds an int status and a CarBean that pairs a total with a list of Rows, each row carrying a
 * build name, a drivingTime long, a plate number, a build code and a url. CarBean and Rows are
 * inner classes rather than static nested ones, so each instance is tied to an enclosing object.
 */
package com.synelio.charge.synelio.modle.bean;

import java.io.Serializable;
import java.util.List;

public class CarsParkingBean implements Serializable {

    private CarBean data;
    private int status;

    public CarBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setData(CarBean data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * As a non-static inner class, a CarBean can only be created through an existing
     * CarsParkingBean, for example outer.new CarBean(), and serializing it also writes that outer
     * object.
     */
    public class CarBean implements Serializable{

        private int total;
        private List<Rows> rows;

        public List<Rows> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public void setRows(List<Rows> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Each Rows likewise needs an enclosing CarBean instance to be constructed, and
         * serializing a Rows carries its CarBean and that CarBean's CarsParkingBean along.
         */
        public class Rows implements Serializable{

            private String buildName;
            private long drivingTime;
            private String plateNumber;
            private String buildCode;
            private String url;

            public String getBuildName() {
                return buildName;
            }

            public long getDrivingTime() {
                return drivingTime;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public String getBuildCode() {
                return buildCode;
            }

            public void setBuildName(String buildName) {
                this.buildName = buildName;
            }

            public void setDrivingTime(long drivingTime) {
                this.drivingTime = drivingTime;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public void setBuildCode(String buildCode) {
                this.buildCode = buildCode;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
