/*
 * Holds one process-wide MultiListener, created lazily on first request and then shared by every
 * caller; access is serialized by locking the singleton instance.
 */
package app.cache;

import android.content.Context;

import binding2.MultiListener;

public final class CacheManager {
    public static final CacheManager instance;
    public MultiListener cache;

    static {
        instance = new CacheManager();
        instance.cache = null;
    }

    public static MultiListener getCache(Context activity) {
        synchronized (instance) {
            if(instance.cache == null) {
                // Prefers the application context, falling back to the given context when that is
                // null.
                Context key = activity.getApplicationContext() != null ? activity.getApplicationContext() : activity;
                instance.cache = new MultiListener(key, 10);
            }

            return instance.cache;
        }
    }
}
