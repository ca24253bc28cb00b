/*
 * Holds a two-level response: an int status beside a nested DataBean carrying a String status and
 * three double amounts. Every accessor reads or writes one field directly, with no validation or
 * derived values, so callers must check data for null before reading its amounts.
 */
package com.synelio.charge.synelio.modle.bean;

public class NewFapJineBean {

    /**
     * Stays null until setData is called, and getData returns it exactly as stored.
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
         * A String, unlike the outer int status of the same name, so the two cannot be compared
         * directly.
         */
        private String status;
        private double invoiceMaxPrice;
        private double invoiceMinPrice;
        private double accountBalance;

        public String getStatus() {
            return status;
        }

        public double getInvoiceMaxPrice() {
            return invoiceMaxPrice;
        }

        public double getInvoiceMinPrice() {
            return invoiceMinPrice;
        }

        public double getAccountBalance() {
            return accountBalance;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setInvoiceMaxPrice(double invoiceMaxPrice) {
            this.invoiceMaxPrice = invoiceMaxPrice;
        }

        public void setInvoiceMinPrice(double invoiceMinPrice) {
            this.invoiceMinPrice = invoiceMinPrice;
        }

        public void setAccountBalance(double accountBalance) {
            this.accountBalance = accountBalance;
        }
    }
}
