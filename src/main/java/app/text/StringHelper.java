/*
 * Static string utilities; safeString turns null into an empty string.
 */
package app.text;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public abstract class StringHelper {

    public static final int DEFAULT_VALUE = 0;

    // [0-9]数字，[a-z]字母，[a-zA-Z]字母，[\u4e00-\u9fa5]中文
    private final static Pattern emailer = Pattern
            .compile("[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*");

    /**
     * Returns the value's text, or an empty string for null or empty input, so callers never
     * receive null.
     */
    public static String safeString(String value) {
        StringBuilder buffer = new StringBuilder(512);
        if (!TextUtils.isEmpty(value)) {
            buffer.append(value);
        }
        return buffer.toString();
    }
}
