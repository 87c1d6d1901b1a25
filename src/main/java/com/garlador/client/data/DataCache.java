/*
 * Two-level key-value cache: a ConcurrentHashMap reached through memoryCache.source sits in front
 * of a DataStore preferences file named "cache". Reads try memory first and otherwise block on the
 * DataStore, through PreferenceMapper, which turns a missing string into the "@null" marker and a
 * missing int into 0. Writes start an asynchronous DataStore update and set memory at once, so a
 * read right after a write sees the new value before the disk write finishes. Objects are kept
 * live in memory and as Gson JSON in the DataStore.
 */
package com.garlador.client.data;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.rxjava2.RxPreferenceDataStoreBuilder;
import androidx.datastore.rxjava2.RxDataStore;

import com.garlador.client.core.BasicApp;

import dispatch.CacheLoadSubscriber;
import app.dispatch.PageMapper;
import app.util3.AndroidUtils;
import app.util3.JsonUtils2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;

public final class DataCache {
    public static volatile DataCache instance;
    public final RxDataStore dataStore;
    public final ImageCacheProvider memoryCache;

    public DataCache(BasicApp app) {
        this.dataStore = new RxPreferenceDataStoreBuilder(app, "cache").build();
        this.memoryCache = ImageCacheProvider.getInstance();

        // Construction blocks on the DataStore; a stored token is copied into memoryCache.token,
        // while the "@null" marker (nothing saved) leaves the field untouched.
        String cachedToken = readPreference("token");
        if (!cachedToken.equalsIgnoreCase("@null")) {
            this.memoryCache.token = cachedToken;
        }
    }

    public static DataCache getInstance() {
        if (instance == null) {
            synchronized (DataCache.class) {
                if (instance == null) {
                    instance = new DataCache(AndroidUtils.app);
                }
            }
        }
        return instance;
    }

    public int getInt(String key) {
        ImageCacheProvider cache = this.memoryCache;
        Object cached = ((ConcurrentHashMap) cache.source).get(key);
        // A non-Integer value under the key, such as the "@null" marker string, yields 0 instead
        // of a cast.
        if (cached != null) return cached instanceof Integer ? (Integer) cached : 0;

        Preferences.Key prefKey = PreferencesKeys.intKey(key);
        Integer value = (Integer) dataStore.data()
                .map(new PreferenceMapper(prefKey, 0))
                .blockingFirst();

        int result = value;
        // Filled only if still absent, so a value put while the blocking read ran is not replaced
        // by the older stored one.
        if (!((ConcurrentHashMap) cache.source).containsKey(key)) {
            cache.put2(key, value);
        }
        return result;
    }

    public String getString(String key) {
        String value = readPreference(key);
        // The raw value, "@null" included, is cached so the next read of an absent key is answered
        // from memory; the marker is then turned into null, ignoring case.
        if (!((ConcurrentHashMap) this.memoryCache.source).containsKey(key)) {
            this.memoryCache.put2(key, value);
        }
        return "@null".equalsIgnoreCase(value) ? null : value;
    }

    public String readPreference(String key) {
        Object cached = ((ConcurrentHashMap) this.memoryCache.source).get(key);
        if (cached != null) return (String) cached;

        Preferences.Key prefKey = PreferencesKeys.stringKey(key);
        return (String) dataStore.data()
                .map(new PreferenceMapper(prefKey, 1))
                .blockingFirst();
    }

    public String getToken() {
        String token = (String) this.memoryCache.token;
        // When nothing is stored, the "@null" marker itself is returned and not cached, so each
        // such call reads the DataStore again.
        if (token == null || token.isEmpty()) {
            token = readPreference("token");
            if (!"@null".equals(token)) {
                this.memoryCache.token = token;
            }
        }
        return token;
    }

    public Object getObject(String key, Type type) {
        Object cached = ((ConcurrentHashMap) this.memoryCache.source).get(key);
        if (cached != null) {
            if (cached instanceof String && "@null".equals(cached)) return null;

            // For a generic type the raw class is checked, e.g. List<UserEntity> gives List, so
            // any cached List passes whatever its elements are.
            Type rawType = (type instanceof ParameterizedType)
                    ? ((ParameterizedType) type).getRawType()
                    : type;
            // A cached object is reused only when it is an instance of the requested raw type;
            // anything else is re-parsed from stored JSON.
            if (rawType instanceof Class && ((Class<?>) rawType).isInstance(cached)) {
                return cached;
            }
        }

        String json = readPreference(key);
        if ("@null".equals(json)) {
            this.memoryCache.put2(key, "@null");
            return null;
        }
        Object parsed = JsonUtils2.gson.fromJson(json, type);
        this.memoryCache.put2(key, parsed);
        return parsed;
    }

    /** Typed form of getObject for a plain class. */
    @SuppressWarnings("unchecked")
    public <T> T getObject(String key, Class<T> cls) {
        return (T) getObject(key, (Type) cls);
    }

    public void putInt(String key, int value) {
        Preferences.Key prefKey = PreferencesKeys.intKey(key);
        dataStore.updateDataAsync(new PageMapper(prefKey, value, 1)).subscribe();
        this.memoryCache.put2(key, value);
    }

    public void putString(String key, String value) {
        saveString(key, value);
        ((ConcurrentHashMap) this.memoryCache.source).put(key, value);
    }

    public void saveString(String key, String value) {
        Preferences.Key prefKey = PreferencesKeys.stringKey(key);
        dataStore.updateDataAsync(new CacheLoadSubscriber(19, prefKey, value)).subscribe();
    }

    public void putObject(String key, Object value) {
        this.memoryCache.put2(key, value);
        // Memory keeps the live object while the DataStore gets its JSON, which getObject parses
        // again when memory holds no matching instance.
        String json = JsonUtils2.gson.toJson(value);
        saveString(key, json);
    }

    public void remove(String key) {
        // The marker in memory makes getString and getObject return null, and getInt 0, before the
        // asynchronous removal through PreferenceMapper action 2 completes.
        this.memoryCache.put2(key, "@null");
        Preferences.Key prefKey = PreferencesKeys.stringKey(key);
        dataStore.updateDataAsync(new PreferenceMapper(prefKey, 2)).subscribe();
    }
}
