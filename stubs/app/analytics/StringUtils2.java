/*
 * Stand-in for the string helper of the OPPO/HeyTap push SDK (mcssdk), which no registry serves.
 * Only decode, which app.push2.MessageParser applies to every intent extra it reads. No HeyTap
 * push service runs here to seal the extras, so a value is taken as the plain text it carries;
 * a missing extra decodes to "".
 */
package app.analytics;

public final class StringUtils2 {
    private StringUtils2() {
    }

    public static String decode(String value) {
        return value == null ? "" : value.trim();
    }
}
