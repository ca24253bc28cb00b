/*
 * Pairs a name with a selection flag given in the constructor. The flag is a boxed Boolean, so
 * getSelectd can return null, and unboxing that null throws NullPointerException.
 */
package com.synelio.charge.synelio.modle.bean;

public class PopSortList {
    private String name;
    private Boolean selectd;

    public PopSortList(String name, Boolean selectd) {
        this.name = name;
        this.selectd = selectd;
    }

    public String getName() {
        return name;
    }

    public Boolean getSelectd() {
        return selectd;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectd(Boolean selectd) {
        this.selectd = selectd;
    }
}
