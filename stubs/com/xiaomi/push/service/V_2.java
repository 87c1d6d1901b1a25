// Stand-in for the Xiaomi push SDK's online configuration, which also serves as the provider of
// its network-proxy event that the app's composite service reads through get() (not served by
// any registry). No push server sends configuration here: each key reads what was stored on the
// device, else the caller's default.
package com.xiaomi.push.service;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V_2 implements javax.inject.Provider<Object> {
    private static volatile V_2 instance;

    /** The provided value; null until set. */
    public volatile Object value;
    /** Stored configuration, null when built without a context. */
    private SharedPreferences preferences;
    /** Listeners told about configuration updates. */
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public V_2() {
    }

    public static V_2 c(Context context) {
        if (instance == null) {
            synchronized (V_2.class) {
                if (instance == null) {
                    V_2 config = new V_2();
                    Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
                    config.preferences = app.getSharedPreferences("mipush_oc", Context.MODE_PRIVATE);
                    instance = config;
                }
            }
        }
        return instance;
    }

    @Override
    public Object get() {
        return value;
    }

    /** Boolean setting of the given key. */
    public boolean n(int key, boolean defaultValue) {
        return preferences == null ? defaultValue : preferences.getBoolean("oc_" + key, defaultValue);
    }

    /** Int setting of the given key. */
    public int a(int key, int defaultValue) {
        return preferences == null ? defaultValue : preferences.getInt("oc_" + key, defaultValue);
    }

    /** Registers a listener for configuration updates. */
    public void j(Object listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Stored version of a configuration set; 0 while none was received. */
    public int version(app.netstats.ConfigKey type) {
        return preferences == null ? 0 : preferences.getInt("oc_version_" + type.value, 0);
    }

    /**
     * Applies a configuration update: each item (a Map.Entry of int key to Boolean or Integer
     * value) is stored, and for a type of 0 or more its version is saved; the listeners are then
     * told. A null list stores no items.
     */
    public void k(List<?> items, int version, int type) {
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        if (items != null) {
            for (Object item : items) {
                if (!(item instanceof java.util.Map.Entry)) {
                    continue;
                }
                java.util.Map.Entry<?, ?> entry = (java.util.Map.Entry<?, ?>) item;
                String key = "oc_" + entry.getKey();
                Object value = entry.getValue();
                if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                }
            }
        }
        if (type >= 0) {
            editor.putInt("oc_version_" + type, version);
        }
        editor.apply();
        for (Object listener : listeners) {
            if (listener instanceof Runnable) {
                ((Runnable) listener).run();
            }
        }
    }
}
