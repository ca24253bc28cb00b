/*
 * Holds a charging-check response: an outer status code and a DataBean with its own status, a
 * message, a charge count and a list of CarListBean entries. Each entry ties a gun code to a
 * charge status, bill code, plate number and user type, all held as Strings. Every method is a
 * plain getter or setter with no conversion, so unset strings and lists read as null and unset
 * ints as 0.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

public class CheckChargeingBean {

    /**
     * Null until setData is called, so callers must check it before reading the inner fields.
     */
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
         * Separate from the outer status field; the two are set independently and may hold
         * different values.
         */
        private int status;
        private String msg;
        /**
         * Plain int, so a count that was never set reads 0.
         */
        private int chargeCount;
        /**
         * Null until setCarList is called. getCarList returns this same list, so edits made
         * through it change the bean.
         */
        private List<CarListBean> carList;

        public int getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public int getChargeCount() {
            return chargeCount;
        }

        public List<CarListBean> getCarList() {
            return carList;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setChargeCount(int chargeCount) {
            this.chargeCount = chargeCount;
        }

        public void setCarList(List<CarListBean> carList) {
            this.carList = carList;
        }

        /**
         * Has the same five String fields as ChargingBean2.DataBean.CarListBean, though it is a
         * different type.
         */
        public static class CarListBean {

            private String gunCode;
            private String chargeStatus;
            private String billCode;
            private String plateNumber;
            private String userType;

            public String getGunCode() {
                return gunCode;
            }

            public String getChargeStatus() {
                return chargeStatus;
            }

            public String getBillCode() {
                return billCode;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public String getUserType() {
                return userType;
            }

            public void setGunCode(String gunCode) {
                this.gunCode = gunCode;
            }

            public void setChargeStatus(String chargeStatus) {
                this.chargeStatus = chargeStatus;
            }

            public void setBillCode(String billCode) {
                this.billCode = billCode;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }
        }
    }
}
