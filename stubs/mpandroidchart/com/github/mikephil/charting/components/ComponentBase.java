// Stand-in for MPAndroidChart's ComponentBase: what a chart's parts (axes, legend, description)
// share: whether they show and their text colour.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {

    private boolean enabled = true;
    private int textColor = Color.BLACK;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** setEnabled */
    public void g(boolean enabled) {
        setEnabled(enabled);
    }

    /** The text colour. */
    public void h(int textColor) {
        this.textColor = textColor;
    }
}
