package androidx.concurrent.futures;

import java.util.List;

/**
 * Small shared helpers for string building and arithmetic that many classes of the app call:
 * each one does what its callers would otherwise write inline.
 */
public final class StringAndMathUtils {

    private StringAndMathUtils() {
    }

    /** (a - b) * k + c: from c, the fraction k of the way by which a differs from b. */
    public static double scaleDifferenceAndAdd(double a, double b, double k, double c) {
        return (a - b) * k + c;
    }

    /** (c - a * b) / d. */
    public static float subtractProductAndDivide(float a, float b, float c, float d) {
        return (c - a * b) / d;
    }

    /** The n-th element from the end of the list: n = 1 gives the last one. */
    public static Object nthFromEnd(int n, List list) {
        return list.get(list.size() - n);
    }

    /** Appends value and then c to the builder and returns its text. */
    public static String appendValueAndCharToString(char c, Object value, StringBuilder builder) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    /** The text from start with its last n characters dropped. */
    public static String substringDroppingLast(int n, int start, String text) {
        return text.substring(start, text.length() - n);
    }

    /** The number followed by the suffix, such as 50 and "%" giving "50%". */
    public static String intWithSuffix(int value, String suffix) {
        return value + suffix;
    }

    /** Appends the number and the suffix to the builder and returns its text. */
    public static String appendIntAndSuffixToString(int value, StringBuilder builder, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The prefix followed by the value. */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static String concat(String a, Object b) {
        return a + b;
    }

    public static String concat(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    /** Appends a and b to the builder and returns its text. */
    public static String appendAllToString(StringBuilder builder, Object a, Object b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /** Appends a to d to the builder and returns its text. */
    public static String appendAllToString(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    /** Appends a to c to the builder and returns its text. */
    public static String appendAllToString(StringBuilder builder, Object a, Object b, Object c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    /** A builder holding the prefix, the number and the infix, ready for more. */
    public static StringBuilder newBuilderWithLong(long value, String prefix, String infix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        builder.append(infix);
        return builder;
    }

    /** A builder that starts with the text. */
    public static StringBuilder newBuilder(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    /** A builder that starts with a and b. */
    public static StringBuilder newBuilder(Object a, Object b) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        return builder;
    }

    /** Appends a, b and c to the builder. */
    public static StringBuilder appendAll(StringBuilder builder, Object a, Object b, Object c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder;
    }

    /** Appends a to d to the builder. */
    public static StringBuilder appendAll(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder;
    }

    /** a * b * c + d. */
    public static float multiplyThreeAndAdd(float a, float b, float c, float d) {
        return a * b * c + d;
    }

    /** (c - a * b) * d. */
    public static float subtractProductAndMultiply(float a, float b, float c, float d) {
        return (c - a * b) * d;
    }
}
