/*
 * Limits an EditText's content to a maximum length and, when isNum is set, also holds the text to
 * a decimal-like form. Android calls filter for each edit: returning null keeps the input,
 * returning an empty string drops it, and any other value replaces it.
 */
package com.synelio.charge.synelio.activity.user.customservice.appeal;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxTextLengthFilter implements InputFilter {

    private int mMaxLength;

    private String note;

    private boolean isNum;

    private String message = null;
    /**
     * @param isNum 是否是浮点数
     */
    public MaxTextLengthFilter(int maxLength,boolean isNum,String note) {
        mMaxLength = maxLength;
        this.isNum = isNum;
        this.note= note;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,Spanned dest, int dstart, int dend) {

        // 替换后还能容纳的字符数
        int keep = mMaxLength - (dest.length() - (dend - dstart));
        int inputLength = end - start;

        // 小数点不能在起始位置
        if (source.equals(".") && dest.toString().length() == 0) {
            return "";
        }
        if (keep <= 0) {
            return "";
        }
        if (keep >= inputLength) {
            if (isNum) {
                // With dotIndex taken from dest, "1.25" gives 4 - 1 = 3 > 2, so any further input
                // is refused once two digits follow the dot.
                int dotIndex = dest.toString().indexOf(".");
                // 小数点后最多两位
                if (start < end && dotIndex > 0 && dest.length() - dotIndex > 2) {
                    return "";
                }
                if (start < end && dotIndex > 1 && dest.toString().equals("0.") && source.equals("0")) {
                    return "";
                }
                // 开头的 0 后只能接小数点
                if (start < end && dotIndex < 0 && dest.toString().equals("0") && !source.equals(".")) {
                    return "";
                }
            }
            return null;
        }

        // Input longer than the room left is cut: max 5 and dest "abc" with nothing selected give
        // keep 2, so a paste of "xyz" yields "xy".
        return source.subSequence(start, keep + start);
    }

    public MaxTextLengthFilter  setMessage(String message) {
        this.message = message;
        return this;
    }
}
