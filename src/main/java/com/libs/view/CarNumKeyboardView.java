/*
 * A KeyboardView that is its own action listener and writes keys straight into one EditText. Both
 * Keyboard layouts are loaded once in the constructor. choosePage picks one of them from the
 * field's length. It runs after every edit, whenever the keyboard is shown, and when a new field
 * is set. Only onKey does any work; the other listener methods are empty.
 */
package com.libs.view;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.libs.R;
import com.libs.extend.ContentExtendKt;

/**
 * 车牌号键盘：省份简称一页，字母数字一页。An empty field shows the provinces, otherwise the letters;
 * the ABC and 省 keys switch pages by hand, 删除 deletes before the cursor and 完成 hides the
 * keyboard. Hidden until setKeyboardShow(true).
 */
@SuppressWarnings("deprecation")
public class CarNumKeyboardView extends KeyboardView implements KeyboardView.OnKeyboardActionListener {

    /**
     * These are negative like the built-in Keyboard codes but differ from the delete and cancel
     * codes, so onKey can tell the page-switch keys apart from typed characters.
     */
    private static final int KEY_TO_LETTERS = -253;
    private static final int KEY_TO_PROVINCES = -252;

    private final Keyboard provinceKeyboard;
    private final Keyboard letterKeyboard;
    private EditText editText;

    public CarNumKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        provinceKeyboard = new Keyboard(context, R.xml.twt_province_abbreviation);
        letterKeyboard = new Keyboard(context, R.xml.twt_number_or_letters);
        setKeyboard(provinceKeyboard);
        setPreviewEnabled(false);
        setOnKeyboardActionListener(this);
        setVisibility(GONE);
    }

    /**
     * Types into editText from now on; the system keyboard no longer opens for it.
     */
    public void setEditText(Activity activity, EditText editText) {
        this.editText = editText;
        ContentExtendKt.hideSoftInputMethod(activity, editText);
        choosePage();
    }

    public void setKeyboardShow(boolean isShow) {
        if (isShow) choosePage();
        setVisibility(isShow ? VISIBLE : GONE);
    }

    private void choosePage() {
        // A null field counts as empty, so the province page also shows before setEditText has
        // been called.
        boolean empty = editText == null || editText.getText().length() == 0;
        setKeyboard(empty ? provinceKeyboard : letterKeyboard);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (editText == null) return;
        Editable text = editText.getText();
        // getSelectionStart gives -1 when the field has no selection; clamping it to 0 makes
        // inserts go to the front instead of failing on a negative index.
        int start = Math.max(editText.getSelectionStart(), 0);
        switch (primaryCode) {
            case KEY_TO_LETTERS:
                setKeyboard(letterKeyboard);
                // Page switches return before choosePage; otherwise the automatic choice would at
                // once replace the page the user picked.
                return;
            case KEY_TO_PROVINCES:
                setKeyboard(provinceKeyboard);
                return;
            case Keyboard.KEYCODE_DELETE:
                // At the start of the field nothing is deleted. Otherwise the one character before
                // the cursor goes: "京A1" with the cursor at 3 becomes "京A". The selection end is
                // ignored.
                if (start > 0) text.delete(start - 1, start);
                break;
            case Keyboard.KEYCODE_CANCEL:
                setKeyboardShow(false);
                return;
            default:
                // The key code is inserted as a single UTF-16 char, so each key's code is the
                // character it types.
                text.insert(start, String.valueOf((char) primaryCode));
                break;
        }
        // After an edit the page follows the text again. Deleting the last character brings back
        // the provinces, and typing the first one switches to letters.
        choosePage();
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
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
}
