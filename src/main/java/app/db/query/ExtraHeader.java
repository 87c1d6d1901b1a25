package app.db.query;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra header lines written at the top of a log file, one "key: value" a line.
 */
public final class ExtraHeader {
    public final Map<String, String> entries;

    public ExtraHeader(Map<String, String> entries) {
        this.entries = new LinkedHashMap<>(entries);
    }

    public String format() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            builder.append(entry.getKey()).append(": ").append(entry.getValue()).append('\n');
        }
        return builder.toString();
    }
}
