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
 * A plain report event: kind, name, module and text data.
 */
public final class NaiveEventData {
    public static final String KIND_PERF = "perf";

    public final String kind;
    public final String name;
    public final String module;
    public final Map<String, String> data;

    NaiveEventData(Builder builder) {
        this.kind = builder.kind;
        this.name = builder.name;
        this.module = builder.module;
        this.data = Collections.unmodifiableMap(new LinkedHashMap<String, String>(builder.data));
    }

    /**
     * A builder of a performance event with the given name, for the given module.
     */
    public static Builder perfEventBuilder(String name, String module) {
        return new Builder(KIND_PERF, name, module);
    }

    public static final class Builder {
        final String kind;
        final String name;
        final String module;
        final Map<String, String> data = new LinkedHashMap<String, String>();

        Builder(String kind, String name, String module) {
            this.kind = kind;
            this.name = name;
            this.module = module;
        }

        public Builder withData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public NaiveEventData build() {
            return new NaiveEventData(this);
        }
    }
}
