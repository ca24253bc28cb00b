// Stand-in for KingKeyboard's (Jenly) KingKeyboard: an on-screen keyboard in a parent view of the
// activity, built from keyboard XML files, that types into the EditTexts registered with it in place
// of the system keyboard.
package com.king.keyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class KingKeyboard {

    /** Told of a key: v is the keyboard view, or the EditText for the extra keys. */
    public interface OnKeyListener {

        void onKey(View v, int keyCode);
    }

    /** The key that switches to the keyboard given to setKeyboardCustom. */
    private static final int KEYCODE_KEYBOARD_CUSTOM = -252;
    /** The key that switches to the keyboard given to setKeyboardCustomMore. */
    private static final int KEYCODE_KEYBOARD_CUSTOM_MORE = -253;

    private final Activity activity;
    private final ViewGroup keyboardParentView;
    private final KingKeyboardView keyboardView;
    private final List<EditText> editTexts = new ArrayList<>();
    private Keyboard keyboardCustom;
    private Keyboard keyboardCustomMore;
    private EditText currentEditText;
    private OnKeyListener onKeyCancelListener;
    private OnKeyListener onShowListener;
    private OnKeyListener onKeyExtraListener;

    public KingKeyboard(Activity activity, ViewGroup keyboardParentView) {
        this.activity = activity;
        this.keyboardParentView = keyboardParentView;
        keyboardView = new KingKeyboardView(activity);
        keyboardView.setVisibility(View.GONE);
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                sendKey(primaryCode);
            }

            @Override
            public void onText(CharSequence text) {
                insert(text);
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
        keyboardParentView.addView(keyboardView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ViewGroup getKeyboardParentView() {
        return keyboardParentView;
    }

    public KingKeyboardView.Config getKeyboardViewConfig() {
        return keyboardView.getConfig();
    }

    public void setKeyboardViewConfig(KingKeyboardView.Config config) {
        keyboardView.setConfig(config);
    }

    /** The keyboard's background. */
    public Drawable getBackground() {
        return keyboardView.getBackground();
    }

    public void setBackground(Drawable background) {
        keyboardView.setBackground(background);
    }

    /** The keyboard shown first, from a keyboard XML file. */
    public void setKeyboardCustom(int xmlLayoutResId) {
        keyboardCustom = new Keyboard(activity, xmlLayoutResId);
        keyboardView.setKeyboard(keyboardCustom);
    }

    /** The second keyboard, from a keyboard XML file. */
    public void setKeyboardCustomMore(int xmlLayoutResId) {
        keyboardCustomMore = new Keyboard(activity, xmlLayoutResId);
    }

    /** Types into editText with this keyboard in place of the system one; inputType is its input type. */
    @SuppressLint("ClickableViewAccessibility")
    public void register(EditText editText, int inputType) {
        editTexts.add(editText);
        editText.setRawInputType(inputType);
        editText.setShowSoftInputOnFocus(false);
        editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                showKeyboard(editText);
            }
            return false;
        });
    }

    /** Shows the keyboard for the EditText it typed into last, or else the first registered. */
    public void showKeyboard() {
        EditText editText = currentEditText != null ? currentEditText : editTexts.isEmpty() ? null : editTexts.get(0);
        if (editText != null) {
            showKeyboard(editText);
        }
    }

    public void showKeyboard(EditText editText) {
        currentEditText = editText;
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        if (keyboardView.getVisibility() != View.VISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
            if (onShowListener != null) {
                onShowListener.onKey(keyboardView, 0);
            }
        }
    }

    public void hideKeyboard() {
        if (keyboardView.getVisibility() == View.VISIBLE) {
            keyboardView.setVisibility(View.GONE);
            if (onKeyCancelListener != null) {
                onKeyCancelListener.onKey(keyboardView, Keyboard.KEYCODE_CANCEL);
            }
        }
    }

    /**
     * Acts as if the key with this code were pressed: delete removes before the cursor, cancel and
     * done hide the keyboard, -252 and -253 switch to the custom and the custom-more keyboard,
     * other negative codes go to the extra listener, and the rest type their character.
     */
    public void sendKey(int keyCode) {
        switch (keyCode) {
            case Keyboard.KEYCODE_DELETE:
                delete();
                break;
            case Keyboard.KEYCODE_CANCEL:
            case Keyboard.KEYCODE_DONE:
                hideKeyboard();
                break;
            case KEYCODE_KEYBOARD_CUSTOM:
                switchKeyboard(keyboardCustom);
                break;
            case KEYCODE_KEYBOARD_CUSTOM_MORE:
                switchKeyboard(keyboardCustomMore);
                break;
            default:
                if (keyCode < 0) {
                    if (onKeyExtraListener != null) {
                        onKeyExtraListener.onKey(currentEditText, keyCode);
                    }
                } else {
                    insert(new String(Character.toChars(keyCode)));
                }
        }
    }

    public void setOnKeyCancelListener(OnKeyListener onKeyCancelListener) {
        this.onKeyCancelListener = onKeyCancelListener;
    }

    public void setOnShowListener(OnKeyListener onShowListener) {
        this.onShowListener = onShowListener;
    }

    /** Told of the keys with negative codes this keyboard does not handle itself. */
    public void setOnKeyExtraListener(OnKeyListener onKeyExtraListener) {
        this.onKeyExtraListener = onKeyExtraListener;
    }

    private void switchKeyboard(Keyboard keyboard) {
        if (keyboard != null && keyboardView.getKeyboard() != keyboard) {
            keyboardView.setKeyboard(keyboard);
        }
    }

    private void insert(CharSequence text) {
        if (currentEditText == null) {
            return;
        }
        Editable editable = currentEditText.getText();
        int start = Math.max(0, Math.min(currentEditText.getSelectionStart(), currentEditText.getSelectionEnd()));
        int end = Math.max(0, Math.max(currentEditText.getSelectionStart(), currentEditText.getSelectionEnd()));
        editable.replace(start, end, text);
    }

    private void delete() {
        if (currentEditText == null) {
            return;
        }
        Editable editable = currentEditText.getText();
        int start = Math.max(0, Math.min(currentEditText.getSelectionStart(), currentEditText.getSelectionEnd()));
        int end = Math.max(0, Math.max(currentEditText.getSelectionStart(), currentEditText.getSelectionEnd()));
        if (start != end) {
            editable.delete(start, end);
        } else if (start > 0) {
            editable.delete(start - 1, start);
        }
    }
}
