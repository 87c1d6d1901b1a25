/*
 * Plain stand-in for part of the Tencent map SDK 5.x foundation (com.tencent.gaya / com.tencent.mapsdk),
 * which no registry serves. Only the members the app calls, written from its callers. The map
 * engine itself is not rebuilt here.
 */
package com.tencent.gaya.foundation.internal;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A component that takes entries handed to it and keeps them in order.
 */
public final class c {
    public final CopyOnWriteArrayList<a_2> entries = new CopyOnWriteArrayList<>();

    /**
     * One entry, named.
     */
    public static final class a_2 {
        public final String name;
        /** Set once the entry's work has been run. */
        public volatile boolean started;

        public a_2(String name) {
            this.name = name;
        }
    }

    /**
     * Adds the entry to the component, once.
     */
    public static void b(c owner, a_2 entry) {
        owner.entries.addIfAbsent(entry);
    }

    /**
     * Runs the entry's work (posted once it has been handed over): marks it started.
     */
    public static void a(a_2 entry) {
        entry.started = true;
    }
}
