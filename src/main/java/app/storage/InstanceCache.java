/*
 * Keeps one PackageStorage per package name, created on first request and reused afterwards. The
 * application context is used when there is one, and the shared lock makes the check and the
 * creation one step, so concurrent callers get the same instance.
 */
package app.storage;

import android.content.Context;

import java.util.HashMap;

import app.codec.PackageStorage;
import app.util4.ContextHolder;

public abstract class InstanceCache implements ContextHolder {
    public static final HashMap instances = new HashMap();
    public static final Object lock = new Object();

    public static InstanceCache getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (app != null) {
            context = app;
        }
        String pkgName = context.getPackageName();
        synchronized (lock) {
            HashMap hashMap = instances;
            InstanceCache cache = (InstanceCache) hashMap.get(pkgName);
            if (cache == null) {
                cache = new PackageStorage(context, pkgName);
                hashMap.put(pkgName, cache);
            }
            return cache;
        }
    }
}
