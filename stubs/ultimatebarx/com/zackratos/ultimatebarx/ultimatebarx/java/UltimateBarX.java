// Stands in for UltimateBarX's Java entry (com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX):
// t is the name the code calls the status-bar operator by.
package com.zackratos.ultimatebarx.ultimatebarx.java;

import androidx.fragment.app.FragmentActivity;

public final class UltimateBarX {

    private UltimateBarX() {
    }

    public static Operator t(FragmentActivity activity) {
        return new Operator(activity);
    }
}
