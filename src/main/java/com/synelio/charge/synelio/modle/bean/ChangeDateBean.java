/*
 * Pairs a billcode string with a datelist of DatelistBean entries, each holding two int values
 * named dianliu and dianya; the accessors just read and write fields.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

public class ChangeDateBean {

    private String billcode;
    private List<DatelistBean> datelist;

    public String getBillcode() {
        return billcode;
    }

    public List<DatelistBean> getDatelist() {
        return datelist;
    }

    public void setBillcode(String billcode) {
        this.billcode = billcode;
    }

    public void setDatelist(List<DatelistBean> datelist) {
        this.datelist = datelist;
    }

    public static class DatelistBean {

        /**
         * Primitive ints that read 0 when never set, so a missing value looks the same as a real
         * 0.
         */
        private int dianliu;
        private int dianya;

        public int getDianliu() {
            return dianliu;
        }

        public int getDianya() {
            return dianya;
        }

        public void setDianliu(int dianliu) {
            this.dianliu = dianliu;
        }

        public void setDianya(int dianya) {
            this.dianya = dianya;
        }
    }
}
