package com.libs.view.editView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.libs.modle.listener.textListener.KOnTextChangedListener;

public class CardEditText extends androidx.appcompat.widget.AppCompatEditText {


    public CardEditText(Context context) {
        super(context);
    }

    private boolean isRun = false;
    /**
     * Returns the caret position, so every cursor calculation below keeps the caret at the
     * edit point.
     */
    private int getEditTextCursorIndex(EditText mEditText){
        return mEditText.getSelectionStart();
    }
    private String formattedText="";

    public void setBankCardTypeOn() {
        addTextChangedListener(new KOnTextChangedListener() {
            private void insertText(EditText editText, String string) {
                editText.getText().insert(getEditTextCursorIndex(editText), string);
            }

            @Override
            public void onTextChanged(CharSequence edittext, int i, int i2, int i3) {
                // the setText below fires this listener again; skip that nested call
                if (isRun) {
                    isRun = false;
                    return;
                }
                isRun = true;
                formattedText = "";
                // Earlier passes left spaces in the text, so regrouping starts from the bare
                // characters; nothing else is stripped.
                String trim = edittext.toString().replace(" ", "");
                int i5 = 0;
                // group the digits in blocks of four separated by a space
                while (true) {
                    int i6 = i5 + 4;
                    // The strict comparison keeps a trailing space off a full last group:
                    // "12345678" becomes "1234 5678", and empty input gives "".
                    if (i6 < trim.length()) {
                        formattedText += (trim.substring(i5, i6) + " ");
                        i5 = i6;
                    } else {
                        formattedText += trim.substring(i5, trim.length());
                        int editTextCursorIndex = getEditTextCursorIndex(CardEditText.this);
                        setText(formattedText);
                        try {
                            // The caret index is read before setText. i2 is the count of replaced
                            // characters, so 0 means a pure insertion: typing a fifth digit after
                            // "1234" gives index 5, and the caret moves to 6, after "1234 5".
                            if (editTextCursorIndex % 5 == 0 && i2 == 0) {
                                editTextCursorIndex++;
                                if (editTextCursorIndex <= formattedText.length()) {
                                    setSelection(editTextCursorIndex);
                                } else {
                                    setSelection(formattedText.length());
                                }
                            } else if (i2 == 1 && editTextCursorIndex < formattedText.length()) {
                                setSelection(editTextCursorIndex);
                            } else if (i2 != 0 || editTextCursorIndex >= formattedText.length()) {
                                setSelection(formattedText.length());
                            } else {
                                setSelection(editTextCursorIndex);
                            }
                        } catch (Exception unused) {
                        }
                        break;
                    }
                }

            }
        });
    }

    public CardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout inflation uses this constructor, so views declared in XML get the grouping
        // listener.
        setBankCardTypeOn();
    }

    public CardEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
