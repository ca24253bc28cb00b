// Stand-in for XUtil (com.xuexiang.xutil.common.StringUtils): empty and blank checks.
package com.xuexiang.xutil.common;

public final class StringUtils {

    private StringUtils() {
    }

    /** Null or no characters. */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** isEmpty(CharSequence). */
    public static boolean r(CharSequence s) {
        return isEmpty(s);
    }

    /** isSpace(String): null, empty or only white space. */
    public static boolean v(String s) {
        if (s == null) return true;
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }
}
