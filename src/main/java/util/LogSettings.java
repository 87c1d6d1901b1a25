package util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Constants that the log configuration text is printed with.
 */
public final class LogSettings {
    /** The platform's line separator. */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator", "\n");
    /** The level letters, from verbose upwards; the first one lets every level through. */
    public static final char[] FILTER_CHARS = {'V', 'D', 'I', 'W', 'E', 'A'};
    /** The formatters registered per logged type; empty until one is added. */
    public static final Map<Class<?>, Object> FORMATTER = new LinkedHashMap<>();

    private LogSettings() {
    }
}
