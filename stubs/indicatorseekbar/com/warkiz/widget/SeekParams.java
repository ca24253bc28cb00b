// Stand-in for IndicatorSeekBar's (warkiz) SeekParams: where the user has moved the bar to.
package com.warkiz.widget;

public class SeekParams {

    /** The progress. */
    public final int b;

    SeekParams(int progress) {
        b = progress;
    }
}
