/*
 * Holds one vehicle's detail as a status value plus a single CarBean rather than a list. The
 * CarBean carries the building name and code, the plate number, result text, a flag, two time
 * values and three fee fields. Both classes implement Serializable, so an instance can be written
 * with Java serialization. The outer toString nests CarBean's toString to print the whole record.
 */
package com.synelio.charge.synelio.modle.bean;

import java.io.Serializable;

public class ParkingCarsDetailBean implements Serializable {

    /**
     * data is null until setData is called. In that case toString prints data=null.
     */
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

    @Override
    public String toString() {
        return "ParkingCarsDetailBean{" +
                "status=" + status +
                ", data=" + data +
                '}';
    }

    /**
     * CarBean is a non-static inner class, so creating one needs an outer instance (outer.new
     * CarBean()). Serializing a CarBean also writes its enclosing ParkingCarsDetailBean, which
     * works only because the outer class is Serializable too. Neither class declares a
     * serialVersionUID, so Java computes a default from the class shape, and changing fields can
     * make earlier serialized copies unreadable.
     */
    public class CarBean implements Serializable {

        private String result;
        private String buildName;
        /**
         * totalFee is a double, while chargeFee and parkingFee are Strings. Nothing here adds the
         * two String fees or checks them against totalFee.
         */
        private double totalFee;
        /**
         * drivingTime is a long and time is a double. Each is read on its own, and neither is
         * derived from the other.
         */
        private long drivingTime;
        private double time;
        private String plateNumber;
        private String buildCode;
        private String chargeFee;
        private int flag;

        private String parkingFee;

        public String getBuildCode() {
            return buildCode;
        }

        public String getBuildName() {
            return buildName;
        }

        public String getChargeFee() {
            return chargeFee;
        }

        public long getDrivingTime() {
            return drivingTime;
        }

        public int getFlag() {
            return flag;
        }

        public String getParkingFee() {
            return parkingFee;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getResult() {
            return result;
        }

        public double getTime() {
            return time;
        }

        public double getTotalFee() {
            return totalFee;
        }

        public void setBuildCode(String buildCode) {
            this.buildCode = buildCode;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public void setChargeFee(String chargeFee) {
            this.chargeFee = chargeFee;
        }

        public void setDrivingTime(long drivingTime) {
            this.drivingTime = drivingTime;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setParkingFee(String parkingFee) {
            this.parkingFee = parkingFee;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setTime(double time) {
            this.time = time;
        }

        public void setTotalFee(double totalFee) {
            this.totalFee = totalFee;
        }

        @Override
        public String toString() {
            return "CarBean{" +
                    "result='" + result + '\'' +
                    ", buildName='" + buildName + '\'' +
                    ", totalFee=" + totalFee +
                    ", drivingTime=" + drivingTime +
                    ", time=" + time +
                    ", plateNumber='" + plateNumber + '\'' +
                    ", buildCode='" + buildCode + '\'' +
                    ", flag=" + flag +
                    ", chargeFee='" + chargeFee + '\'' +
                    ", parkingFee='" + parkingFee + '\'' +
                    '}';
        }
    }
}
