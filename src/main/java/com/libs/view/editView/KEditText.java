/*
 * An EditText that can refuse input containing emoji-like characters. Calling setFilteEmoji(true)
 * appends two InputFilters after the filters already set on the view. Each filter either shows a
 * toast and returns "", which drops the whole inserted chunk, or returns null, which keeps the
 * input unchanged. Passing false changes nothing. Calling it twice with true appends the pair
 * again.
 */
package com.libs.view.editView;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import com.libs.extend.TipsExtendKt;
import com.libs.utils.tipsUtil.LogUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KEditText extends androidx.appcompat.widget.AppCompatEditText {

    public KEditText(Context context) {
        this(context, null);
    }

    public KEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * editText 过滤emoji表情
     */
    protected void setFilteEmoji(boolean filter){
        if (filter) {
            InputFilter[] inputFilters = new InputFilter[]{new InputFilter() {
                Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                        Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // The matcher scans the entire source, not only start..end, so a match
                    // anywhere in it rejects the insertion.
                    Matcher emojiMatcher = emoji.matcher(source);
                    //如果是emoji表情 则所有输入无效
                    LogUtil.e("inputFilters : " + source+" dest: "+dest);
                    if (emojiMatcher.find()) {
                        TipsExtendKt.showToast("不支持输入表情");
                        return "";
                    }
                    return null;

                }
            },new InputFilter(){
                /**
                 * 判断字符串中是否包含emoji表情
                 */
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // Each UTF-16 char in the inserted range is checked. A single surrogate half
                    // or an OTHER_SYMBOL char rejects everything, so pasting "a©" inserts nothing,
                    // not even "a".
                    for (int i = start; i < end; i++) {
                        int type = Character.getType(source.charAt(i));
                        LogUtil.e("inputFilters2 : " + source+" type: "+type);
                        if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                            TipsExtendKt.showToast("不支持输入表情");
                            return "";
                        }
                    }
                    return null;
                }
            }};

            // Filters already on the view, including a length limit from
            // android:maxLength, are kept.
            InputFilter[] oldFilters = getFilters();
            // The merged array keeps the old filters first and the two new ones after them.
            InputFilter[] merged = new InputFilter[oldFilters.length + inputFilters.length];
            System.arraycopy(oldFilters, 0, merged, 0, oldFilters.length);
            System.arraycopy(inputFilters, 0, merged, oldFilters.length, inputFilters.length);
            setFilters(merged);
        }
    }

}
