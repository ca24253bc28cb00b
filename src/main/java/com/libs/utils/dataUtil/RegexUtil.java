package com.libs.utils.dataUtil;

import java.util.regex.Pattern;

/**
 * Format checks for user input.
 */
public class RegexUtil {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * Bank account numbers: 12 to 30 digits.
     */
    private static final Pattern BANK_NUMBER = Pattern.compile("^\\d{12,30}$");

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean isBankNumber(String number) {
        return number != null && BANK_NUMBER.matcher(number).matches();
    }
}
