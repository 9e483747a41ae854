/*
 * Null-tolerant string checks: emptiness by length only, so whitespace counts as content, and a
 * match against the mobile-number pattern.
 */
package com.example.library.CommonBase.utils;

import java.util.regex.Pattern;

public class StringUtils {
    /**
     * 中国大陆手机号：11 位，以 1 开头，第二位 3-9
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isMobile(String str) {
        return str != null && MOBILE.matcher(str).matches();
    }
}
