/*
 * Defines the five int codes for horizontal placement against an anchor; with source retention,
 * the IntDef only drives lint checks at annotated parameters, never runtime checks.
 */
package com.synelio.charge.synelio.modle.view.popupWindow;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({HorizontalPosition.CENTER, HorizontalPosition.LEFT, HorizontalPosition.RIGHT, HorizontalPosition.ALIGN_LEFT, HorizontalPosition.ALIGN_RIGHT})
@Retention(RetentionPolicy.SOURCE)
public @interface HorizontalPosition {

    int CENTER = 0;
    int LEFT = 1;
    int RIGHT = 2;
    int ALIGN_LEFT = 3;
    int ALIGN_RIGHT = 4;
}
