/*
 * Holds an id, a name and a selection flag as public fields with getters and setters; the Strings
 * start as "" and the flag as false, so getters return no null unless null is set.
 */
package com.synelio.charge.synelio.modle.bean;

public class TuijianInfo {

    public boolean isFlag() {
        return isFlag;
    }

    public void setFlag(boolean flag) {
        isFlag = flag;
    }

    public boolean isFlag=false;

    public String getNAME() { return NAME; }

    public void setNAME(String NAME) { this.NAME = NAME; }

    public String getID() { return ID; }

    public void setID(String ID) { this.ID = ID; }

    /**
     * ID : 1
     * NAME : 小型汽车
     */

    public String NAME="";
    public String ID="";
}
