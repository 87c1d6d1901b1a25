/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps config texts on disk in shared preferences, keyed by ConfigKeyBuilder: one file holds each
 * config's content as JSON text, a second its update time.
 */
public class ConfigStorage {

    public final SharedPreferences contents;
    public final SharedPreferences updateTimes;

    public ConfigStorage(Context context, String name) {
        contents = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        updateTimes = context.getSharedPreferences(name + "_time", Context.MODE_PRIVATE);
    }

    public String getConfig(String bizKey, String bundleKey, String fileKey) {
        return contents.getString(ConfigKeyBuilder.build(bizKey, bundleKey, fileKey), null);
    }

    /**
     * Writes every item of a config reply; an item without content removes that config.
     */
    public void save(ConfigResponse.ConfigData data) {
        if (data == null || data.configList == null) {
            return;
        }
        SharedPreferences.Editor contentEditor = contents.edit();
        SharedPreferences.Editor timeEditor = updateTimes.edit();
        for (ConfigResponse.ConfigItem item : data.configList) {
            String key = ConfigKeyBuilder.build(item.businessKey, item.moduleKey, item.configKey);
            if (item.content == null) {
                contentEditor.remove(key);
                timeEditor.remove(key);
            } else {
                contentEditor.putString(key, new JSONObject(item.content).toString());
                timeEditor.putLong(key, item.updateTime);
            }
        }
        contentEditor.commit();
        timeEditor.commit();
    }

    /**
     * The configs held, each as its key and update time, for a request to send along.
     */
    public ArrayList<ConfigResponse.ConfigMeta> getLocalConfigs() {
        ArrayList<ConfigResponse.ConfigMeta> metas = new ArrayList<ConfigResponse.ConfigMeta>();
        for (String key : contents.getAll().keySet()) {
            ConfigResponse.ConfigMeta meta = new ConfigResponse.ConfigMeta();
            meta.key = key;
            meta.value = String.valueOf(updateTimes.getLong(key, 0L));
            metas.add(meta);
        }
        return metas;
    }

    public Map<String, String> loadAll() {
        HashMap<String, String> all = new HashMap<String, String>();
        for (Map.Entry<String, ?> e : contents.getAll().entrySet()) {
            if (e.getValue() instanceof String) {
                all.put(e.getKey(), (String) e.getValue());
            }
        }
        return all;
    }

    public void clear() {
        contents.edit().clear().commit();
        updateTimes.edit().clear().commit();
    }
}
