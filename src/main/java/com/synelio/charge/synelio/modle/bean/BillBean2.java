/*
 * Carries one charging bill record plus a response status code, and derives plate-number text from
 * a string status flag. BillBean2 holds an int status and a DataBean. DataBean keeps vehicle,
 * member, gun, price and time values as plain fields with get/set pairs. The only logic is in the
 * status-driven getters: getStatusBoolean parses the string status, and the two plate getters use
 * it to choose between plateNumber and a fallback. The outer int status and the inner string
 * status are separate fields, and nothing here links them.
 */
package com.synelio.charge.synelio.modle.bean;

public class BillBean2 {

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

    public static class DataBean {

        /**
         * Stored as a string but read as a number by getStatusBoolean. Because the default is "1",
         * a DataBean that never receives a status counts as having a record, so the plate getters
         * return plateNumber.
         */
        private String status="1";
        /**
         * Kept as an int here, while BillBeans.DataBean keeps a field of the same name as a
         * String. Copying the value between the two classes needs a conversion.
         */
        private int carPayType;
        private String province;
        private String plateNumber;
        private String afterPlateNumber;
        private String phoneNum;
        private int memberId;
        private String vipCode;
        private String name;
        private String code;
        private int gunId;
        private double elecSum;
        private double elecPrice;
        private double parkPrice;
        private double servicePrice;
        private long startTime;
        private long endTime;
        private String msg;
        private int isGetRed;
        private int isGetCoupon;
        private double saveMoney;
        private int buildId;
        private String gunCode;
        private long modifyTime;
        private long createTime;

        public String getStatus() {
            return status;
        }

        /**
         * True only when status parses to exactly 1, so "0" or "2" give false. Integer.parseInt
         * throws NumberFormatException for null, empty or non-numeric text such as "1.0", and both
         * plate getters pass that exception on. The result is a boxed Boolean.
         */
        public Boolean getStatusBoolean() {
            return Integer.parseInt(status) == 1;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getCarPayType() {
            return carPayType;
        }

        public void setCarPayType(int carPayType) {
            this.carPayType = carPayType;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }
        /**
         * Shows plateNumber when status is 1, and otherwise a fixed message saying there is no
         * charging record. When status is 1 but plateNumber was never set, the result is null.
         */
        public String getPlateNumStr(){
            return getStatusBoolean() ? plateNumber:"暂无充电记录";
        }
        /**
         * Same test as getPlateNumStr, but the fallback is an empty string, for places that should
         * show nothing rather than the message.
         */
        public String getPlateNumStr2(){
            return getStatusBoolean() ? plateNumber:"";
        }
        public String getAfterPlateNumber() {
            return afterPlateNumber;
        }

        public void setAfterPlateNumber(String afterPlateNumber) {
            this.afterPlateNumber = afterPlateNumber;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getVipCode() {
            return vipCode;
        }

        public void setVipCode(String vipCode) {
            this.vipCode = vipCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getGunId() {
            return gunId;
        }

        public void setGunId(int gunId) {
            this.gunId = gunId;
        }

        public double getElecSum() {
            return elecSum;
        }

        public void setElecSum(double elecSum) {
            this.elecSum = elecSum;
        }

        public double getElecPrice() {
            return elecPrice;
        }

        public void setElecPrice(double elecPrice) {
            this.elecPrice = elecPrice;
        }

        public double getParkPrice() {
            return parkPrice;
        }

        public void setParkPrice(double parkPrice) {
            this.parkPrice = parkPrice;
        }

        public double getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(double servicePrice) {
            this.servicePrice = servicePrice;
        }



        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getIsGetRed() {
            return isGetRed;
        }

        public void setIsGetRed(int isGetRed) {
            this.isGetRed = isGetRed;
        }

        public int getIsGetCoupon() {
            return isGetCoupon;
        }

        public void setIsGetCoupon(int isGetCoupon) {
            this.isGetCoupon = isGetCoupon;
        }

        public double getSaveMoney() {
            return saveMoney;
        }

        public void setSaveMoney(double saveMoney) {
            this.saveMoney = saveMoney;
        }

        public int getBuildId() {
            return buildId;
        }

        public void setBuildId(int buildId) {
            this.buildId = buildId;
        }

        public String getGunCode() {
            return gunCode;
        }

        public void setGunCode(String gunCode) {
            this.gunCode = gunCode;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
