package com.libs.newa.bean;

/**
 * Loading state of a page: 0 loading, 1 loaded; any other value is an error (-1 before the first
 * load).
 */
public class LoadTypeBean {

    private final int value;

    public LoadTypeBean(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
