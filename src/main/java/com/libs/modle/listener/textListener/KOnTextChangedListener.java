package com.libs.modle.listener.textListener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * TextWatcher with empty callbacks, so a subclass overrides only what it needs. Built with a
 * maximum length and its EditText, afterTextChanged cuts longer text back to that length.
 */
public abstract class KOnTextChangedListener implements TextWatcher {

    private int maxLength = -1;
    private EditText editText;

    public KOnTextChangedListener() {
    }

    public KOnTextChangedListener(int maxLength, EditText editText) {
        this.maxLength = maxLength;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (maxLength >= 0 && editText != null && s != null && s.length() > maxLength) {
            // Deleting from the Editable triggers this watcher again with the shortened text.
            s.delete(maxLength, s.length());
            editText.setSelection(s.length());
        }
    }
}
