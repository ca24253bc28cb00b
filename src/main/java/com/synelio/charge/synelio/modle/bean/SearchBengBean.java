/*
 * Holds two search parameters set together through the only constructor; since a constructor is
 * declared, Java generates no no-argument one, so every instance starts with both values supplied.
 */
package com.synelio.charge.synelio.modle.bean;

import java.io.Serializable;

/**
 * 搜索
 */
public class SearchBengBean implements Serializable {

    /**
     * comrType : 0
     * component : abd
     */

    private int comrType;
    private String component;

    public SearchBengBean(int comrType, String component) {
        this.comrType = comrType;
        this.component = component;
    }

    public String getComponent() {
        return component;
    }

    public int getComrType() {
        return comrType;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public void setComrType(int comrType) {
        this.comrType = comrType;
    }
}
