/*
 * Holds one record: ApplySaveBean wraps an outer status and a single DataBean whose fields cover
 * account, bill, building, gun, vehicle, complaint amount and state, and times. Several fields are
 * typed Object, so their runtime type is whatever was set, and callers must check it before
 * casting. The classes only store and return values, with no validation.
 */
package com.synelio.charge.synelio.modle.bean;

/**
 * Unlike the list beans, its data is a single DataBean rather than a count and rows.
 */
public class ApplySaveBean {

    private DataBean data;
    /**
     * 0 until set, and separate from DataBean.type and complaintStatus.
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

        private String account;
        /**
         * The accessors keep the spelling accountReasou, as they do for staffReasou.
         */
        private String accountReasou;
        private String billCode;
        private String buildCode;
        private String buildName;
        /**
         * The charge times are Strings while endTimeStr and startTimeStr are Objects, and nothing
         * converts between them or checks their order.
         */
        private String chargeEndTime;
        private String chargeStartTime;
        /**
         * A double that reads 0.0 until set; returnMoney beside it is an Object, so the two cannot
         * be compared without a cast.
         */
        private double complaintMoney;
        /**
         * An int code with no meaning assigned in this class, and 0 until set.
         */
        private int complaintStatus;
        private String complaintTime;
        private Object endTimeStr;
        private String gunCode;
        /**
         * An Object, so a caller cannot assume it is a number and should test its type before
         * casting, because a wrong cast throws ClassCastException.
         */
        private Object id;
        /**
         * An int, unlike id, so it reads 0 rather than null until set.
         */
        private int memId;
        private String phoneNum;
        private String plateNumber;
        private String province;
        /**
         * Object-typed like id, and null until set.
         */
        private Object returnMoney;
        private Object staffReasou;
        private Object startTimeStr;
        private int type;

        public String getAccount() {
            return account;
        }

        public String getAccountReasou() {
            return accountReasou;
        }

        public String getBillCode() {
            return billCode;
        }

        public String getBuildCode() {
            return buildCode;
        }

        public String getBuildName() {
            return buildName;
        }

        public String getChargeEndTime() {
            return chargeEndTime;
        }

        public String getChargeStartTime() {
            return chargeStartTime;
        }

        public double getComplaintMoney() {
            return complaintMoney;
        }

        public int getComplaintStatus() {
            return complaintStatus;
        }

        public String getComplaintTime() {
            return complaintTime;
        }

        public Object getEndTimeStr() {
            return endTimeStr;
        }

        public String getGunCode() {
            return gunCode;
        }

        public Object getId() {
            return id;
        }

        public int getMemId() {
            return memId;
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

        public Object getReturnMoney() {
            return returnMoney;
        }

        public Object getStaffReasou() {
            return staffReasou;
        }

        public Object getStartTimeStr() {
            return startTimeStr;
        }

        public int getType() {
            return type;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAccountReasou(String accountReasou) {
            this.accountReasou = accountReasou;
        }

        public void setBillCode(String billCode) {
            this.billCode = billCode;
        }

        public void setBuildCode(String buildCode) {
            this.buildCode = buildCode;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public void setChargeEndTime(String chargeEndTime) {
            this.chargeEndTime = chargeEndTime;
        }

        public void setChargeStartTime(String chargeStartTime) {
            this.chargeStartTime = chargeStartTime;
        }

        public void setComplaintMoney(double complaintMoney) {
            this.complaintMoney = complaintMoney;
        }

        public void setComplaintStatus(int complaintStatus) {
            this.complaintStatus = complaintStatus;
        }

        public void setComplaintTime(String complaintTime) {
            this.complaintTime = complaintTime;
        }

        public void setEndTimeStr(Object endTimeStr) {
            this.endTimeStr = endTimeStr;
        }

        public void setGunCode(String gunCode) {
            this.gunCode = gunCode;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setMemId(int memId) {
            this.memId = memId;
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

        public void setReturnMoney(Object returnMoney) {
            this.returnMoney = returnMoney;
        }

        public void setStaffReasou(Object staffReasou) {
            this.staffReasou = staffReasou;
        }

        public void setStartTimeStr(Object startTimeStr) {
            this.startTimeStr = startTimeStr;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
