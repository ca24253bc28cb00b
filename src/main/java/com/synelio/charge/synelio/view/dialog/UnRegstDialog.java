/*
 * Shows a fixed-layout message dialog with a title, tips text and an icon, sized to 70% of the
 * screen width. builder() must run before any setter or show(), because it creates the dialog and
 * the views those methods use. When the confirm button is pressed, the dialog closes and then
 * either MainActivity is started or the host activity is finished, depending on tag.
 */
package com.synelio.charge.synelio.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mo.lib.utils.IntentsKt;
import com.mo.lib.utils.KeyboardsKt;
import com.synelio.charge.synelio.MainActivity;
import com.synelio.charge.synelio.R;

public class UnRegstDialog {

    private Activity context;
    private Dialog dialog;
    private Display display;

    private TextView tv_recharge_ok;
    private TextView tv_recharge_title;
    private TextView tv_recharge_tips;
    private ImageView iv_recharge_icon;

    /**
     * A value of 1 makes the confirm button start MainActivity; any other value finishes the
     * activity. It is read on each click, so setTag works even after builder().
     */
    private int tag = 0;

    public UnRegstDialog(Activity context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The display is captured here and used by builder() to size the dialog.
        display = windowManager.getDefaultDisplay();
    }


    public UnRegstDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ungest_sucss, null);
        tv_recharge_ok = (TextView) view.findViewById(R.id.tv_recharge_ok);
        tv_recharge_title = (TextView) view.findViewById(R.id.tv_recharge_title);
        tv_recharge_tips = (TextView) view.findViewById(R.id.tv_recharge_tips);
        iv_recharge_icon = (ImageView) view.findViewById(R.id.iv_recharge_icon);
        tv_recharge_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first runs the dismiss listener before the navigation below.
                dialog.dismiss();
                if (tag == 1) {
                    IntentsKt.startActivity(MainActivity.class, true);
                } else {
                    context.finish();
                }
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 设置Dialog宽度为屏幕宽度的70%
        dialog.getWindow().getAttributes().width = (int) (display.getWidth() * 0.7);
        // A Dialog keeps one dismiss listener, so setOnDismissListener below replaces this
        // keyboard-closing one.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                KeyboardsKt.closeSoftKeyboard(context);
            }
        });
        return this;
    }

    public UnRegstDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public UnRegstDialog setIcon(int resid) {
        // The icon is set as the view's background, not its image source.
        iv_recharge_icon.setBackgroundResource(resid);
        return this;
    }

    public UnRegstDialog setInfo(String title, String info) {
        tv_recharge_title.setText(title);
        tv_recharge_tips.setText(info);

        return this;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismiss) {
        dialog.setOnDismissListener(onDismiss);
    }

    public void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        dialog.setOnKeyListener(onKeyListener);
    }

    public UnRegstDialog setTag(int tag) {
        this.tag = tag;
        return this;
    }

    public void show() {
        // The check skips calling show() again while the dialog is already visible.
        if (!dialog.isShowing())
            dialog.show();
    }

}
