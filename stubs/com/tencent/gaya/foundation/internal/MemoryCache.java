/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Config texts by config key (see ConfigKeyBuilder), filled from storage on the work thread and read
 * from any thread.
 */
public class MemoryCache {

    public final ConcurrentHashMap<String, String> configs = new ConcurrentHashMap<String, String>();

    public String get(String configKey) {
        return configs.get(configKey);
    }

    public void putAll(Map<String, String> all) {
        for (Map.Entry<String, String> e : all.entrySet()) {
            if (e.getKey() != null && e.getValue() != null) {
                configs.put(e.getKey(), e.getValue());
            }
        }
    }

    public void clear() {
        configs.clear();
    }
}
