/*
 * Bundles a billnum string with two lists of Integer values, gonglv and dianLiuList, all set
 * together through the single constructor.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

public class ChangingDate {
    private String billnum;
    private List<Integer> gonglv;
    private List<Integer> dianLiuList;

    /**
     * Stores the given list references directly, so later changes the caller makes to those lists
     * show through the getters.
     */
    public ChangingDate(String billnum, List<Integer> gonglv, List<Integer> dianLiuList) {
        this.billnum = billnum;
        this.gonglv = gonglv;
        this.dianLiuList = dianLiuList;
    }

    public List<Integer> getDianLiuList() {
        return dianLiuList;
    }

    public void setDianLiuList(List<Integer> dianLiuList) {
        this.dianLiuList = dianLiuList;
    }

    public List<Integer> getGonglv() {
        return gonglv;
    }

    public void setGonglv(List<Integer> gonglv) {
        this.gonglv = gonglv;
    }
}
