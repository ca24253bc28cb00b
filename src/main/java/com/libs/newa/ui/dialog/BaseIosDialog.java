/*
 * iOS-style dialog on the dialog_ios layout with a title, a message and up to two buttons. doWhat,
 * run from the BaseDialog constructor, looks up the views and hides every part, so a new dialog
 * shows nothing until a setter gives it text. Each button setter also rechecks the divider between
 * the buttons.
 */
package com.libs.newa.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.libs.R;

/**
 * 仿 iOS 提示框：标题、内容、左右两个按钮。Empty text hides a part; the divider shows only while both
 * buttons do. A button tap closes the dialog, then runs its listener. Setters return this.
 */
public class BaseIosDialog extends BaseDialog {

    // Set in doWhat, which runs inside the base constructor: no initial values here.
    private TextView titleView;
    private TextView msgView;
    private TextView leftView;
    /**
     * The divider between the two buttons.
     */
    private TextView lineView;
    private TextView rightView;

    public BaseIosDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ios;
    }

    @Override
    protected void doWhat(Dialog dialog, View view) {
        titleView = view.findViewById(R.id.tv_dialog_ios_title);
        msgView = view.findViewById(R.id.tv_dialog_ios_msg);
        leftView = view.findViewById(R.id.tv_dialog_ios_left);
        lineView = view.findViewById(R.id.tv_dialog_ios_line);
        rightView = view.findViewById(R.id.tv_dialog_ios_right);
        // The second message view has no setter, so it stays hidden.
        view.findViewById(R.id.tv_dialog_ios_msg2).setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        msgView.setVisibility(View.GONE);
        leftView.setVisibility(View.GONE);
        rightView.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
    }

    public BaseIosDialog setTitle(String title) {
        setText(titleView, title);
        return this;
    }

    public BaseIosDialog setMsg(String msg) {
        setText(msgView, msg);
        return this;
    }

    /**
     * Gravity of the message text, for example Gravity.CENTER.
     */
    public BaseIosDialog setMsgGravity(int gravity) {
        // Only the gravity changes; the message stays hidden until setMsg gives it text.
        msgView.setGravity(gravity);
        return this;
    }

    public BaseIosDialog setLeftTextView(String text, View.OnClickListener listener) {
        setButton(leftView, text, listener);
        return this;
    }

    public BaseIosDialog setRightTextView(String text, View.OnClickListener listener) {
        setButton(rightView, text, listener);
        return this;
    }

    private void setText(TextView view, String text) {
        view.setText(text);
        // Example: setTitle("") or setTitle(null) hides the title, setTitle("Hi") shows it.
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void setButton(TextView view, String text, final View.OnClickListener listener) {
        setText(view, text);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss comes first and is skipped when the activity is finishing, but the
                // listener still runs.
                dismiss();
                if (listener != null) listener.onClick(v);
            }
        });
        // Example: after only setLeftTextView("OK", l) the divider is hidden; a later
        // setRightTextView("Cancel", l) makes both visible and shows it.
        boolean both = leftView.getVisibility() == View.VISIBLE && rightView.getVisibility() == View.VISIBLE;
        lineView.setVisibility(both ? View.VISIBLE : View.GONE);
    }
}
