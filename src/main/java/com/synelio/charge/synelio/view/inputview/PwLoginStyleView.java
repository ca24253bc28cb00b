/*
 * Inflates R.layout.view_input_pw into itself and wires up its views. The field starts masked with
 * the closed-eye icon. The eye toggles between password and plain display and keeps the cursor at
 * the end. The clear icon empties the field, and the text watcher shows or hides both icons
 * together. setTipsTxt and setHintTxt return this so they can be chained.
 */
package com.synelio.charge.synelio.view.inputview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.synelio.charge.synelio.R;

/**
 * Password field of the login pages: a title, the masked input, a clear icon and an eye icon that
 * shows or masks the text; both icons show only while there is text.
 */
public class PwLoginStyleView extends FrameLayout {

    private final TextView titleView;
    private final EditText editText;
    private final ImageView cleanView;
    private final ImageView eyesView;

    public PwLoginStyleView(Context context) {
        this(context, null);
    }

    public PwLoginStyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this FrameLayout makes the inflated views its children, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_input_pw, this, true);
        titleView = findViewById(R.id.tv_input_pw_title);
        editText = findViewById(R.id.et_input_pw);
        cleanView = findViewById(R.id.iv_input_pw_clean);
        eyesView = findViewById(R.id.iv_input_pw_modify_style_eyes);
        // The layout's tips text is always hidden in this view.
        findViewById(R.id.tv_input_pw_modify_style_tips).setVisibility(GONE);
        // Starting masked matches the closed-eye image set next.
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        eyesView.setImageResource(R.drawable.eye_close);
        cleanView.setVisibility(GONE);
        eyesView.setVisibility(GONE);
        cleanView.setOnClickListener(v -> editText.setText(""));
        eyesView.setOnClickListener(v -> {
            // The current mode is read from the transformation method, not from a flag, so the
            // icon follows the real state.
            boolean masked = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
            editText.setTransformationMethod(masked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            eyesView.setImageResource(masked ? R.drawable.eye_open : R.drawable.eye_close);
            // Puts the cursor after the last character, so typing continues at the end.
            editText.setSelection(editText.getText().length());
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field, including through the clear icon, hides the eye as well. The
                // masking mode itself stays as it was.
                int visibility = s.length() == 0 ? GONE : VISIBLE;
                cleanView.setVisibility(visibility);
                eyesView.setVisibility(visibility);
            }
        });
    }

    public String getInputTxt() {
        return editText.getText().toString();
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * The title above the field.
     */
    public PwLoginStyleView setTipsTxt(String tips) {
        titleView.setText(tips);
        return this;
    }

    public PwLoginStyleView setHintTxt(String hint) {
        editText.setHint(hint);
        return this;
    }
}
