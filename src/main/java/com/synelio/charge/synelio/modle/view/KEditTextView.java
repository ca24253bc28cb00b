/*
 * Edit text that rejects any multi-character insertion holding a character outside the allowed
 * ranges. Before each edit the watcher saves the current text. After the edit it checks the
 * inserted run with containsEmoji. On a hit it shows a toast, puts the saved text back and moves
 * the caret to the end. The restoring flag keeps the watcher from reacting to its own setText.
 */
package com.synelio.charge.synelio.modle.view;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class KEditTextView extends AppCompatEditText {

    private Context context;

    private int    selectionEnd;
    private String lastText;
    /**
     * True from the restoring setText until the watcher's next onTextChanged, so text the watcher
     * writes back is neither saved nor checked.
     */
    private boolean restoring;

    public KEditTextView(@NonNull Context context) {
        super( context );
        this.context=context;
        addWatcher();
    }
    public KEditTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super( context, attrs );
        this.context=context;
        addWatcher();
    }
    public KEditTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super( context, attrs,defStyleAttr );
        this.context=context;
        addWatcher();
    }


    /**
     * Returns true as soon as any char fails isAllowedChar and false for an empty string; source
     * must not be null.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isAllowedChar(codePoint)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tests one UTF-16 unit, so surrogate halves 0xD800–0xDFFF fail. For example, U+1F600 arrives
     * as 0xD83D 0xDE00 and is rejected. Control chars other than 0, tab, LF and CR fail too, as do
     * 0xFFFE and 0xFFFF.
     */
    private static boolean isAllowedChar(char codePoint) {
        return (codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                (codePoint >= 0x20 && codePoint <= 0xD7FF) ||
                (codePoint >= 0xE000 && codePoint <= 0xFFFD) ||
                (codePoint >= 0x10000 && codePoint <= 0x10FFFF);
    }

    private void addWatcher(){
        addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshot of the text before a user edit; this is what gets restored if the edit
                // is rejected.
                if (!restoring) {
                    selectionEnd = getSelectionEnd();
                    lastText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!restoring) {
                    if (count >= 2) {//表情符号的字符长度最小为2
                        // The inserted run is taken as count chars starting at the edit's start
                        // offset reported by this callback.
                        CharSequence input = s.subSequence(start, start + count);
                        // Single-character insertions never reach this check, so a lone disallowed
                        // char is kept.
                        if (containsEmoji(input.toString()) ) {
                            restoring = true;
                            Toast.makeText( context,"不支持输入表情符号！" ,Toast.LENGTH_SHORT).show();
                            // setText re-enters this watcher; with the flag set, that nested
                            // onTextChanged clears the flag instead of checking again.
                            setText(lastText);
                            Editable text = getText();
                            if (text instanceof Spannable) {
                                // The caret goes to the end of the restored text, not back to its
                                // earlier position.
                                Selection.setSelection((Spannable) text, text.length());
                            }
                        }
                    }
                }else {
                    // Reached on the nested callback from setText; clearing here means the next
                    // user edit is checked again.
                    restoring = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
