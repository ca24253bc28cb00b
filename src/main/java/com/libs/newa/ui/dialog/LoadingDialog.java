/*
 * A BaseDialog that inflates the dialog_loading layout and shows the given tips text in it, or
 * hides that text view when tips is empty.
 */
package com.libs.newa.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.libs.R;

/**
 * 自定义对话框
 */
public class LoadingDialog extends BaseDialog {
    private TextView tv_dialog_loading;
    private String tips;

    public LoadingDialog(Activity activity,String tips) {
        super(activity);
        this.tips = tips;
        // Reads tv_dialog_loading, which is set only by doWhat, so this needs super(activity) to
        // have called doWhat already; a null tips throws NullPointerException at isEmpty.
        if (tips.isEmpty()) {
            tv_dialog_loading.setVisibility(View.GONE);
        } else {
            tv_dialog_loading.setVisibility(View.VISIBLE);
            tv_dialog_loading.setText(tips);
        }
    }

    protected @LayoutRes
    int getLayoutId() {
        return R.layout.dialog_loading;
    }

    protected void doWhat(final Dialog mDialog, View mView) {
        tv_dialog_loading = mView.findViewById(R.id.tv_dialog_loading);
    }
}
