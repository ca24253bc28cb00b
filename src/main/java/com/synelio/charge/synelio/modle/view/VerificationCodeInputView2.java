/*
 * Builds the whole widget in code: a row of six equal boxes sits under a transparent, cursorless
 * number field of the same height, so taps land on the field and the keyboard writes into it. A
 * text watcher on the field copies its characters into the boxes after every edit and then tells
 * the listener. The field's text is the single source of the code, and the boxes only mirror it.
 */
package com.synelio.charge.synelio.modle.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Input of a 6-digit SMS code: one box per digit, filled as the user types into the (transparent)
 * field lying over them. The listener hears every change and the complete code once all digits are
 * in.
 */
public class VerificationCodeInputView2 extends FrameLayout {

    public interface OnInputListener {
        void onComplete(String code);

        void onInput();
    }

    /**
     * Sets the number of boxes, the field's length filter and the length that counts as complete,
     * so all three stay equal.
     */
    private static final int LENGTH = 6;

    private final EditText editText;
    private final TextView[] boxes = new TextView[LENGTH];
    private OnInputListener onInputListener;

    public VerificationCodeInputView2(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int size = dp(44);
        int margin = dp(4);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable background = new GradientDrawable();
            background.setStroke(dp(1), Color.parseColor("#CCCCCC"));
            background.setCornerRadius(dp(4));
            box.setBackground(background);
            // Width 0 with weight 1 makes the six boxes split the row's width equally, each
            // keeping 4 dp on either side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, size, 1);
            params.setMargins(margin, 0, margin, 0);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        // It is added after the row, so it is drawn over the boxes and receives the touches.
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < LENGTH; i++) {
                    // Box i shows the i-th character or nothing. With "123" typed, boxes 0 to 2
                    // show 1, 2, 3 and boxes 3 to 5 are blank, so deletions clear boxes too.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // Without a listener the boxes still update.
                if (onInputListener == null) return;
                onInputListener.onInput();
                // onInput comes first on every change. onComplete follows only at exactly six
                // characters, and fires again if a digit is deleted and retyped.
                if (s.length() == LENGTH) onInputListener.onComplete(s.toString());
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * The digits typed so far.
     */
    public String getCode() {
        return editText.getText().toString();
    }

    private int dp(int value) {
        // The cast truncates toward zero: 44 dp at density 2.75 gives 121 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
