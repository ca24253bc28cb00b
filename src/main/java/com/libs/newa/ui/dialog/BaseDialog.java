package com.libs.newa.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

import com.libs.R;
import com.mo.lib.ui.dialog.DismissType;

/**
 * 对话框基类：子类在 getLayoutId 给出布局，在 doWhat 里取控件。Both run inside this constructor,
 * so a subclass must not give initial values to fields it sets in doWhat.
 * New dialogs take 80 % of the screen width, dim what lies behind and close only from code
 * (DismissType.NEVER).
 */
public abstract class BaseDialog {

    protected final Activity mActivity;
    protected final Dialog mDialog;
    protected final View mView;
    private DismissType dismissType;
    private DialogCallBack dialogListener;

    public BaseDialog(Activity activity) {
        mActivity = activity;
        mDialog = new Dialog(activity, R.style.BaseDialogStyle);
        mView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        mDialog.setContentView(mView);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.4f;
            window.setAttributes(params);
        }
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (dialogListener != null && dialogListener.onKey(dialog, keyCode, event)) return true;
                // OUT closes from outside taps only, so the back key is swallowed.
                return keyCode == KeyEvent.KEYCODE_BACK && dismissType == DismissType.OUT;
            }
        });
        setDialogScale(0.8);
        setDismissType(DismissType.NEVER);
        doWhat(mDialog, mView);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void doWhat(Dialog dialog, View view);

    public void show() {
        if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
            mDialog.show();
        }
    }

    /**
     * Skipped once the activity is finishing or destroyed, because its window may already be gone.
     */
    public void dismiss() {
        if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
            mDialog.dismiss();
        }
    }

    /**
     * 窗口宽度占屏幕宽度的比例，例如 1.0 为全宽
     */
    public BaseDialog setDialogScale(double ratio) {
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (mActivity.getResources().getDisplayMetrics().widthPixels * ratio);
            window.setAttributes(params);
        }
        return this;
    }

    public DismissType getDismissType() {
        return dismissType;
    }

    /**
     * NEVER: only from code; BACK: also the back key; OUT: also a tap outside; OTHER: both.
     */
    public BaseDialog setDismissType(DismissType dismissType) {
        this.dismissType = dismissType;
        boolean back = dismissType == DismissType.BACK || dismissType == DismissType.OTHER;
        boolean out = dismissType == DismissType.OUT || dismissType == DismissType.OTHER;
        mDialog.setCancelable(back || out);
        mDialog.setCanceledOnTouchOutside(out);
        return this;
    }

    public DialogCallBack getDialogListener() {
        return dialogListener;
    }

    /**
     * Show, cancel, dismiss and key events of the dialog go to the listener.
     */
    public BaseDialog setDialogListener(DialogCallBack listener) {
        dialogListener = listener;
        mDialog.setOnShowListener(listener);
        mDialog.setOnCancelListener(listener);
        mDialog.setOnDismissListener(listener);
        return this;
    }
}
