package com.synelio.charge.synelio.activity.user.cars.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The surface the camera preview of the licence photo is drawn on.
 */
public class AutoFitTextureView extends TextureView {

    public AutoFitTextureView(Context context) {
        super(context);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
