/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.framework;

import com.tencent.gaya.framework.tools.KVMap;

/**
 * Options of one business, read by attribute or by key name. The getters without a default
 * expect the key to hold a value.
 */
public interface BizOptions {

    boolean getBoolValue(KVMap.KVAttributes attributes);

    double getDoubleValue(KVMap.KVAttributes attributes);

    float getFloatValue(KVMap.KVAttributes attributes);

    int getIntValue(KVMap.KVAttributes attributes);

    long getLongValue(KVMap.KVAttributes attributes);

    Object getObj(KVMap.KVAttributes attributes, Object defaultValue);

    /**
     * The text stored under the attribute's key, or null when none is stored.
     */
    String getStringValue(KVMap.KVAttributes attributes);

    String getStringValue(KVMap.KVAttributes attributes, String defaultValue);

    <T> T getValue(KVMap.KVAttributes attributes, Class<T> type);

    <T> T getValue(KVMap.KVAttributes attributes, Class<T> type, T defaultValue);

    <T> boolean isEquals(KVMap.KVAttributes attributes, Class<T> type, T expected);

    boolean getBoolValue(String key);

    double getDoubleValue(String key);

    float getFloatValue(String key);

    int getIntValue(String key);

    long getLongValue(String key);

    Object getObj(String key, Object defaultValue);

    String getStringValue(String key);

    String getStringValue(String key, String defaultValue);

    <T> T getValue(String key, Class<T> type);

    <T> T getValue(String key, Class<T> type, T defaultValue);

    <T> boolean isEquals(String key, Class<T> type, T expected);

    /**
     * Copies the given values into these options.
     */
    void append(KVMap.KeyValues options);

    /**
     * The values behind these options, live.
     */
    KVMap.KeyValues data();

    int getBizId();

    boolean isDebug();
}
