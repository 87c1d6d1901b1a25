package com.garlador.client.data;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The process-wide in-memory cache in front of the DataCache store: the session token, and a map
 * of values by key (parsed objects, the "@null" marker for removed keys, scan results handed
 * between screens, the AES key from startup).
 */
public final class ImageCacheProvider {
    private static volatile ImageCacheProvider instance;

    public final ConcurrentHashMap<String, Object> source = new ConcurrentHashMap<>();

    /** The session token sent with every request; "" when signed out. */
    public volatile Object token = "";

    public static ImageCacheProvider getInstance() {
        if (instance == null) {
            synchronized (ImageCacheProvider.class) {
                if (instance == null) {
                    instance = new ImageCacheProvider();
                }
            }
        }
        return instance;
    }

    /** Puts the value under key; a null value removes the key, as the map holds no nulls. */
    public void put2(String key, Object value) {
        if (value == null) {
            source.remove(key);
        } else {
            source.put(key, value);
        }
    }
}
