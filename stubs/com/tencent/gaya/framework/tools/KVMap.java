/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.framework.tools;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Key-value options of the SDK.
 */
public final class KVMap {
    private KVMap() {
    }

    /**
     * An option attribute; its key name is what the value is stored under.
     */
    public interface KVAttributes {
        String keyName();
    }

    /**
     * Values by key name, in the order they were first added. The type given with a value is the
     * type it is read back as.
     */
    public static class KeyValues {
        public final Map<String, Object> values = new LinkedHashMap<String, Object>();

        public synchronized <T> KeyValues addValue(String key, Class<T> type, T value) {
            values.put(key, value);
            return this;
        }

        public <T> KeyValues addValue(KVAttributes attributes, Class<T> type, T value) {
            return addValue(attributes.keyName(), type, value);
        }

        /**
         * The value under the key, or null when none is stored.
         */
        public <T> T getValue(String key, Class<T> type) {
            return getValue(key, type, null);
        }

        /**
         * The value under the key, or the default when none is stored.
         */
        @SuppressWarnings("unchecked")
        public synchronized <T> T getValue(String key, Class<T> type, T defaultValue) {
            Object value = values.get(key);
            return value != null ? (T) value : defaultValue;
        }

        public synchronized Object getObjectValue(String key, Object defaultValue) {
            Object value = values.get(key);
            return value != null ? value : defaultValue;
        }

        /**
         * Adds every value of the other map, replacing values under the same keys.
         */
        public void copyFrom(KeyValues other) {
            if (other == null || other == this) {
                return;
            }
            Map<String, Object> copy;
            synchronized (other) {
                copy = new LinkedHashMap<String, Object>(other.values);
            }
            synchronized (this) {
                values.putAll(copy);
            }
        }
    }
}
