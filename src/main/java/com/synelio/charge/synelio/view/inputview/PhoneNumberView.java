/*
 * Builds the field in code: an EditText limited to 11 characters, plus a 24 dp clear icon. Its
 * text watcher toggles the icon and, when the length reaches 11, hands this view, the number and
 * the callback to CheckPhoneNumberModl.checkRegistration.
 */
package com.synelio.charge.synelio.view.inputview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.function.CheckPhoneNumberModl;

/**
 * Phone number field of the login pages, with a clear icon. Once 11 digits are typed the number is
 * checked (format, then whether it is registered) and the answer goes to the result callback.
 */
public class PhoneNumberView extends LinearLayout {

    /**
     * status 0: registered, 1: not registered, 2: the account was cancelled; message is the
     * server's text.
     */
    public interface InputPhoneNumResult {
        void callBack(String phoneNum, int status, String message);
    }

    private final EditText editText;
    private final ImageView cleanView;
    /**
     * Passed on unchanged at each check, so it may still be null if a number is completed before
     * it is set.
     */
    private InputPhoneNumResult resultCallBack;

    public PhoneNumberView(Context context) {
        this(context, null);
    }

    public PhoneNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setHint("请输入手机号");
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        // Because of the 11-character cap, the full-length check can only fire on a complete
        // number; a longer pasted number is cut to 11.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Zero width with weight 1 makes the input take all the space the icon leaves.
        addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        cleanView = new ImageView(context);
        cleanView.setImageResource(R.drawable.keyboard_car_cha);
        cleanView.setContentDescription("清除");
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        addView(cleanView, new LayoutParams(size, size));
        // Hidden at start; only the watcher shows it.
        cleanView.setVisibility(GONE);
        // Clearing goes through the watcher, which hides the icon again.
        cleanView.setOnClickListener(v -> editText.setText(""));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // While the field is disabled the icon stays hidden; this is rechecked only when
                // the text changes.
                cleanView.setVisibility(s.length() == 0 || !editText.isEnabled() ? GONE : VISIBLE);
                // Fires each time the length becomes 11. Deleting one digit and retyping it, or
                // setting the same 11 digits again, starts another check.
                if (s.length() == 11) {
                    CheckPhoneNumberModl.checkRegistration(PhoneNumberView.this, s.toString(), resultCallBack);
                }
            }
        });
    }

    /**
     * Returns the raw text, which may be shorter than 11 digits.
     */
    public String getInputTxt() {
        return editText.getText().toString();
    }

    public EditText getEditText() {
        return editText;
    }

    public ImageView getCleanView() {
        return cleanView;
    }

    public void setResultCallBack(InputPhoneNumResult resultCallBack) {
        this.resultCallBack = resultCallBack;
    }
}
