/*
 * Provides no-op implementations of DialogInterface and all its listener interfaces, so one object
 * can be handed to a dialog as any of these callbacks and a subclass overrides only the ones it
 * needs.
 */
package com.libs.newa.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class DialogCallBack implements DialogInterface, DialogInterface.OnCancelListener, DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener, DialogInterface.OnKeyListener,
        DialogInterface.OnMultiChoiceClickListener, DialogInterface.OnShowListener {

    @Override
    public void cancel() {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false leaves every key event unconsumed, so the dialog keeps its default key
        // handling.
        return false;
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }
}
