package transport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.transport.Encoding;

/**
 * One stored event: the transport name it was logged under, its wall and uptime clocks, the
 * encoded payload, an optional status code and its metadata (name to value).
 */
public final class LogEvent {
    public final String name;
    public final long timestampMs;
    public final long uptimeMs;
    public final Encoding encoding;
    public final byte[] payload;
    public final Integer code;
    public final Map<String, String> metadata;

    public LogEvent(String name, long timestampMs, long uptimeMs, Encoding encoding, byte[] payload,
                    Integer code, Map<String, String> metadata) {
        this.name = name;
        this.timestampMs = timestampMs;
        this.uptimeMs = uptimeMs;
        this.encoding = encoding;
        this.payload = payload;
        this.code = code;
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    /** A builder that starts from this event, so metadata can be added to a copy. */
    public Builder createClient() {
        Builder builder = new Builder();
        builder.name = name;
        builder.timestampMs = timestampMs;
        builder.uptimeMs = uptimeMs;
        builder.encoding = encoding;
        builder.payload = payload;
        builder.code = code;
        builder.metadata.putAll(metadata);
        return builder;
    }

    public static final class Builder {
        public String name;
        public long timestampMs;
        public long uptimeMs;
        public Encoding encoding;
        public byte[] payload;
        public Integer code;
        public final Map<String, String> metadata = new HashMap<>();

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public LogEvent build() {
            if (name == null) {
                throw new IllegalStateException("Missing required properties: transportName");
            }
            return new LogEvent(name, timestampMs, uptimeMs, encoding, payload, code, metadata);
        }
    }
}
