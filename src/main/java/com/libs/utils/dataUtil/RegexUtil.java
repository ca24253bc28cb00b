package com.libs.utils.dataUtil;

import com.mo.lib.utils.data.StringKt;

/**
 * Format checks for user input, on com.mo.lib.utils.data's checks.
 */
public class RegexUtil {

    public static boolean isEmail(String email) {
        return StringKt.isEmail(email);
    }

    /**
     * 10 to 30 digits.
     */
    public static boolean isBankNumber(String number) {
        return StringKt.isBankNumber(number);
    }
}
