package androidx.concurrent.futures;

import java.util.List;

/**
 * Small shared helpers for string building and arithmetic that many classes of the app call:
 * each one does what its callers would otherwise write inline.
 */
public final class a_2 {

    private a_2() {
    }

    /** (a - b) * k + c: from c, the fraction k of the way by which a differs from b. */
    public static double b(double a, double b, double k, double c) {
        return (a - b) * k + c;
    }

    /** (c - a * b) / d. */
    public static float c(float a, float b, float c, float d) {
        return (c - a * b) / d;
    }

    /** The n-th element from the end of the list: n = 1 gives the last one. */
    public static Object d(int n, List list) {
        return list.get(list.size() - n);
    }

    /** Appends value and then c to the builder and returns its text. */
    public static String e(char c, Object value, StringBuilder builder) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    /** The text from start with its last n characters dropped. */
    public static String f(int n, int start, String text) {
        return text.substring(start, text.length() - n);
    }

    /** The number followed by the suffix, such as 50 and "%" giving "50%". */
    public static String g(int value, String suffix) {
        return value + suffix;
    }

    /** Appends the number and the suffix to the builder and returns its text. */
    public static String i(int value, StringBuilder builder, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The prefix followed by the value. */
    public static String l(Object value, String prefix) {
        return prefix + value;
    }

    public static String m(String a, Object b) {
        return a + b;
    }

    public static String n(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String o(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    /** Appends a and b to the builder and returns its text. */
    public static String r(StringBuilder builder, Object a, Object b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /** Appends a to d to the builder and returns its text. */
    public static String s(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    /** Appends a to c to the builder and returns its text. */
    public static String s(StringBuilder builder, Object a, Object b, Object c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    /** A builder holding the prefix, the number and the infix, ready for more. */
    public static StringBuilder u(long value, String prefix, String infix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        builder.append(infix);
        return builder;
    }

    /** A builder that starts with the text. */
    public static StringBuilder v(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    /** A builder that starts with a and b. */
    public static StringBuilder w(Object a, Object b) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        return builder;
    }

    /** Appends a, b and c to the builder. */
    public static StringBuilder y(StringBuilder builder, Object a, Object b, Object c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder;
    }

    /** Appends a to d to the builder. */
    public static StringBuilder z(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder;
    }

    /** a * b * c + d. */
    public static float C(float a, float b, float c, float d) {
        return a * b * c + d;
    }

    /** (c - a * b) * d. */
    public static float D(float a, float b, float c, float d) {
        return (c - a * b) * d;
    }
}
