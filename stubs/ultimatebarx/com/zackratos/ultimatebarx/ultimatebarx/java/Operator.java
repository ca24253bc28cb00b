// Stands in for UltimateBarX's status-bar Operator (com.zackratos.ultimatebarx.ultimatebarx.java):
// c = transparent (the page draws under a see-through status bar), g = light (dark status-bar icons
// when true), apply sets both on the activity's window.
package com.zackratos.ultimatebarx.ultimatebarx.java;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentActivity;

public final class Operator {

    private final FragmentActivity activity;
    private boolean transparent;
    private boolean light;

    Operator(FragmentActivity activity) {
        this.activity = activity;
    }

    public Operator c() {
        transparent = true;
        return this;
    }

    public Operator g(boolean light) {
        this.light = light;
        return this;
    }

    public void apply() {
        Window window = activity.getWindow();
        if (transparent) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
