/*
 * Stand-in for internal parts of the Pangle ad SDK (shrinker-named packages com.byazt.*), which no
 * registry serves. Only the members the app calls, written from its callers. No ad is ever served,
 * so these only carry the app's calls for ad pages that never open.
 */
package com.byazt.gk;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Downloads of advertised apps. No ad is served, so no download is ever paused here; resuming one
 * only clears its paused mark.
 */
public final class Downloader {
    private static volatile Downloader instance;
    private final Context context;
    private final Set<Integer> paused = new HashSet<>();

    private Downloader(Context context) {
        this.context = context;
    }

    public static Downloader getInstance(Context context) {
        if (instance == null) {
            synchronized (Downloader.class) {
                if (instance == null) {
                    instance = new Downloader(context == null ? null : context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public synchronized boolean resume(int id) {
        return paused.remove(id);
    }
}
