/*
 * Plain stand-in for part of the Tencent map SDK 5.x renderer internals (com.tencent.gaya /
 * com.tencent.mapsdk), which no registry serves. Only the members the app calls, written from its
 * callers. The map engine itself is not rebuilt here.
 */
package com.tencent.gaya.framework.internal;

/**
 * Registry of framework components, each with a load order.
 */
public final class a_2 {

    /**
     * One registered component.
     */
    public static final class b_2 {
        public final String name;
        public final int order;

        public b_2(String name, int order) {
            this.name = name;
            this.order = order;
        }
    }

    /**
     * Ordering of registered components.
     */
    public static final class d {
        private d() {
        }

        /** Orders components by ascending load order. */
        public static int a(b_2 first, b_2 second) {
            return Integer.compare(first.order, second.order);
        }
    }
}
