/*
 * Implements BizOptions as a view over one KVMap.KeyValues store tagged with a business id. Each
 * attribute-based getter turns the attribute into its key name and calls the string-key version,
 * which reads from the store. The primitive getters unbox what getValue returns. append copies
 * other values into the same store, and data hands out the store itself.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.framework.BizOptions;
import com.tencent.gaya.framework.SDKOptions;
import com.tencent.gaya.framework.tools.KVMap;

/**
 * SDK 配置类
 */
public class SdkBizOptions implements BizOptions {

    /**
     * Returned by getBizId; no lookup uses it.
     */
    public final int bizId;
    public final KVMap.KeyValues values;

    public SdkBizOptions(int bizId, KVMap.KeyValues values) {
        this.bizId = bizId;
        this.values = values;
    }

    @Override
    public boolean getBoolValue(KVMap.KVAttributes attributes) {
        return getBoolValue(attributes.keyName());
    }

    @Override
    public double getDoubleValue(KVMap.KVAttributes attributes) {
        return getDoubleValue(attributes.keyName());
    }

    @Override
    public float getFloatValue(KVMap.KVAttributes attributes) {
        return getFloatValue(attributes.keyName());
    }

    @Override
    public int getIntValue(KVMap.KVAttributes attributes) {
        return getIntValue(attributes.keyName());
    }

    @Override
    public long getLongValue(KVMap.KVAttributes attributes) {
        return getLongValue(attributes.keyName());
    }

    @Override
    public Object getObj(KVMap.KVAttributes attributes, Object defaultValue) {
        return getObj(attributes.keyName(), defaultValue);
    }

    @Override
    public String getStringValue(KVMap.KVAttributes attributes) {
        return getStringValue(attributes.keyName());
    }

    @Override
    public <T> T getValue(KVMap.KVAttributes attributes, Class<T> type) {
        return getValue(attributes.keyName(), type);
    }

    @Override
    public <T> boolean isEquals(KVMap.KVAttributes attributes, Class<T> type, T expected) {
        return isEquals(attributes.keyName(), type, expected);
    }

    @Override
    public boolean getBoolValue(String key) {
        // The result is unboxed, so the key needs a value: a null from getValue raises
        // NullPointerException instead of giving false.
        return getValue(key, boolean.class).booleanValue();
    }

    @Override
    public double getDoubleValue(String key) {
        return getValue(key, double.class).doubleValue();
    }

    @Override
    public float getFloatValue(String key) {
        return getValue(key, float.class).floatValue();
    }

    @Override
    public int getIntValue(String key) {
        return getValue(key, int.class).intValue();
    }

    @Override
    public long getLongValue(String key) {
        return getValue(key, long.class).longValue();
    }

    @Override
    public Object getObj(String key, Object defaultValue) {
        return values.getObjectValue(key, defaultValue);
    }

    @Override
    public String getStringValue(KVMap.KVAttributes attributes, String defaultValue) {
        return getStringValue(attributes.keyName(), defaultValue);
    }

    @Override
    public <T> T getValue(KVMap.KVAttributes attributes, Class<T> type, T defaultValue) {
        return getValue(attributes.keyName(), type, defaultValue);
    }

    @Override
    public <T> boolean isEquals(String key, Class<T> type, T expected) {
        // Compares with ==, by reference. This suits enum constants such as the SDK mode checked
        // in isDebug, but equal boxed numbers or strings that are distinct objects give false. A
        // missing key gives null, which matches only a null expected.
        return expected == getValue(key, type, null);
    }

    @Override
    public String getStringValue(String key) {
        return getValue(key, String.class);
    }

    @Override
    public <T> T getValue(String key, Class<T> type) {
        return values.getValue(key, type);
    }

    @Override
    public String getStringValue(String key, String defaultValue) {
        return getValue(key, String.class, defaultValue);
    }

    @Override
    public <T> T getValue(String key, Class<T> type, T defaultValue) {
        return values.getValue(key, type, defaultValue);
    }

    @Override
    public void append(KVMap.KeyValues options) {
        // copyFrom is applied to this store itself, so the values land where data() points.
        this.values.copyFrom(options);
    }

    @Override
    public KVMap.KeyValues data() {
        // Returns the store object held by this instance; ServiceConfigHandler adds values through
        // it.
        return values;
    }

    @Override
    public int getBizId() {
        return bizId;
    }

    /**
     * 是否是调试模式
     */
    @Override
    public boolean isDebug() {
        // True only when SDK_MODE holds the MODE_DEBUG constant; an unset mode gives false.
        return isEquals(SDKOptions.GlobalOptions.Attribute.SDK_MODE, SDKOptions.SDKMode.class,
                SDKOptions.SDKMode.MODE_DEBUG);
    }
}
