/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.api.comps.monitor;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A report record: type, event code and text parameters. Made through Companion.newBuilder().
 */
public final class ReportData {
    public static final Companion Companion = new Companion();

    public final Type type;
    public final String code;
    public final Map<String, String> params;

    ReportData(Builder builder) {
        this.type = builder.type;
        this.code = builder.code;
        this.params = Collections.unmodifiableMap(new LinkedHashMap<String, String>(builder.params));
    }

    public enum Type {
        Event,
        Error
    }

    public static final class Companion {
        Companion() {
        }

        public Builder newBuilder() {
            return new Builder();
        }
    }

    public static final class Builder {
        Type type = Type.Event;
        String code;
        final Map<String, String> params = new LinkedHashMap<String, String>();

        public Builder type(Type type) {
            this.type = type;
            return this;
        }

        public Builder code(String code) {
            this.code = code;
            return this;
        }

        public Builder params(String key, String value) {
            params.put(key, value);
            return this;
        }

        public ReportData build() {
            return new ReportData(this);
        }
    }
}
