/*
 * Holds one member's plate-number change data: the current plate, the changed plate, a change
 * flag, a creation time as text and a plate code. It is Serializable and has only int and String
 * fields, so Java serialization can write the whole object.
 */
package com.synelio.charge.synelio.modle.bean;

import java.io.Serializable;

public class ModifyCarNumberBean implements Serializable {
    private int memberId;//会员Id

    /**
     * Any int is accepted; nothing in this class limits the flag to the two values noted beside
     * it.
     */
    private int isAfterPlateNumber = 0;//	0未修改  1已修改

    private String plateNumber = "";//车牌号

    private String afterPlateNumber = "";//修改的车牌号
    /**
     * Kept as text; no date parsing happens in this class.
     */
    private String afterCreateTime = "";
    private String code = "";//车牌号Code

    /**
     * The only constructor assigns all six fields, so the initial values above are always
     * replaced. Passing null leaves the matching string field null.
     */
    public ModifyCarNumberBean(int memberId, int isAfterPlateNumber, String plateNumber, String afterPlateNumber, String afterCreateTime, String code) {
        this.memberId = memberId;
        this.isAfterPlateNumber = isAfterPlateNumber;
        this.plateNumber = plateNumber;
        this.afterPlateNumber = afterPlateNumber;
        this.afterCreateTime = afterCreateTime;
        this.code = code;
    }

    public String getAfterCreateTime() {
        return afterCreateTime;
    }

    public String getAfterPlateNumber() {
        return afterPlateNumber;
    }

    public String getCode() {
        return code;
    }

    public int getIsAfterPlateNumber() {
        return isAfterPlateNumber;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setAfterCreateTime(String afterCreateTime) {
        this.afterCreateTime = afterCreateTime;
    }

    public void setAfterPlateNumber(String afterPlateNumber) {
        this.afterPlateNumber = afterPlateNumber;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIsAfterPlateNumber(int isAfterPlateNumber) {
        this.isAfterPlateNumber = isAfterPlateNumber;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    @Override
    public String toString() {
        return "ModifyCarNumberBean{" +
                "memberId=" + memberId +
                ", isAfterPlateNumber=" + isAfterPlateNumber +
                ", plateNumber='" + plateNumber + '\'' +
                ", afterPlateNumber='" + afterPlateNumber + '\'' +
                ", afterCreateTime='" + afterCreateTime + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
