/*
 * Holds one charging order record as a mutable bag of values: identifiers, unit prices, the
 * amounts charged and returned, the quantity, timestamps as text and several loosely typed values.
 * Callers fill it through setters and read it back through getters. No method computes or checks
 * anything, so any relation between prices, amounts and quantity is whatever the supplier of the
 * values put in. It implements Serializable so an instance can be written out as a whole.
 */
package com.synelio.charge.synelio.modle.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that value, and copies serialized before the change will then no longer
 * deserialize.
 */
public class NoMemberBean2 implements Serializable {

    /**
     * Primitive fields such as code and the double amounts read 0 when never set, so a zero cannot
     * be told apart from an absent value; the String and Object fields read null instead.
     */
    private long code;
    private String gunId;
    private String orderId;
    private double elecPrice;
    private double servicePrice;
    /**
     * The Object-typed fields (parkPrice, parkMoney, status, warnCode, initialSoc, endSoc) have no
     * fixed type. Whatever is stored is handed back unchanged, so callers must check the runtime
     * type before casting.
     */
    private Object parkPrice;
    private double elecMoney;
    private double serviceMoney;
    private Object parkMoney;
    private double payMoney;
    private double returnMoney;
    private double electQuantity;
    private Object status;
    /**
     * Times are kept as plain text with no parsing or format check, so ordering or comparing them
     * depends on the format the supplier used.
     */
    private String startTime;
    private String endTime;
    private String createTime;
    private String modifyTime;
    private String plateNumber;
    private Object warnCode;
    private Object initialSoc;
    private Object endSoc;
    private String invoiceCode;

    /**
     * name has a getter and setter like the other fields, but it does not appear in the toString
     * output.
     */
    private String name;


    /**
     * Getters return the stored value as is, and setters overwrite it without validation, so
     * negative amounts or empty ids are accepted.
     */
    public long getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getElecMoney() {
        return elecMoney;
    }

    public double getElecPrice() {
        return elecPrice;
    }

    public double getElectQuantity() {
        return electQuantity;
    }

    public Object getEndSoc() {
        return endSoc;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGunId() {
        return gunId;
    }

    public Object getInitialSoc() {
        return initialSoc;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public Object getParkMoney() {
        return parkMoney;
    }

    public Object getParkPrice() {
        return parkPrice;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public double getReturnMoney() {
        return returnMoney;
    }

    public double getServiceMoney() {
        return serviceMoney;
    }

    public double getServicePrice() {
        return servicePrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public Object getStatus() {
        return status;
    }

    public Object getWarnCode() {
        return warnCode;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setElecMoney(double elecMoney) {
        this.elecMoney = elecMoney;
    }

    public void setElecPrice(double elecPrice) {
        this.elecPrice = elecPrice;
    }

    public void setElectQuantity(double electQuantity) {
        this.electQuantity = electQuantity;
    }

    public void setEndSoc(Object endSoc) {
        this.endSoc = endSoc;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGunId(String gunId) {
        this.gunId = gunId;
    }

    public void setInitialSoc(Object initialSoc) {
        this.initialSoc = initialSoc;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setParkMoney(Object parkMoney) {
        this.parkMoney = parkMoney;
    }

    public void setParkPrice(Object parkPrice) {
        this.parkPrice = parkPrice;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setReturnMoney(double returnMoney) {
        this.returnMoney = returnMoney;
    }

    public void setServiceMoney(double serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public void setServicePrice(double servicePrice) {
        this.servicePrice = servicePrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setWarnCode(Object warnCode) {
        this.warnCode = warnCode;
    }

    @Override
    public String toString() {
        // Builds one line of debug text listing every field except name. String values are wrapped
        // in single quotes except gunId, and null fields print as the word null. For example, code
        // 5 with nothing else set gives code=5, gunId=null, orderId='null'.
        return "NoMemberBean2{" +
                "code=" + code +
                ", gunId=" + gunId +
                ", orderId='" + orderId + '\'' +
                ", elecPrice=" + elecPrice +
                ", servicePrice=" + servicePrice +
                ", parkPrice=" + parkPrice +
                ", elecMoney=" + elecMoney +
                ", serviceMoney=" + serviceMoney +
                ", parkMoney=" + parkMoney +
                ", payMoney=" + payMoney +
                ", returnMoney=" + returnMoney +
                ", electQuantity=" + electQuantity +
                ", status=" + status +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", plateNumber='" + plateNumber + '\'' +
                ", warnCode=" + warnCode +
                ", initialSoc=" + initialSoc +
                ", endSoc=" + endSoc +
                ", invoiceCode='" + invoiceCode + '\'' +
                '}';
    }
}
