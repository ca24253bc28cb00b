package com.synelio.charge.synelio.modle.utils.date;

import java.util.Date;

/**
 * A time stamp in milliseconds as a Date.
 */
public class SimpleDate {

    private final long ms;

    public SimpleDate(long ms) {
        this.ms = ms;
    }

    public Date getDate() {
        return new Date(ms);
    }
}
