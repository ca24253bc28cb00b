/*
 * Carries a text of order codes and a double invoice amount between callers. The fields are null
 * and 0.0 until set, and toString prints both.
 */
package com.synelio.charge.synelio.modle.bean;

public class EventBussOrederSelect {
    public double getInvoiceMoney() {
        return invoiceMoney;
    }

    public String getOrderCodes() {
        return orderCodes;
    }

    public void setInvoiceMoney(double invoiceMoney) {
        this.invoiceMoney = invoiceMoney;
    }

    public void setOrderCodes(String orderCodes) {
        this.orderCodes = orderCodes;
    }

    private String orderCodes;

    @Override
    public String toString() {
        return "EventBussOrederSelect{" +
                "orderCodes='" + orderCodes + '\'' +
                ", invoiceMoney=" + invoiceMoney +
                '}';
    }

    private double invoiceMoney;
}
