/*
 * Plain stand-in for part of the Tencent map SDK 5.x foundation (com.tencent.gaya / com.tencent.mapsdk),
 * which no registry serves. Only the members the app calls, written from its callers. The map
 * engine itself is not rebuilt here.
 */
package com.tencent.gaya.foundation.internal;

import android.util.Log;

/**
 * The SDK's task workers.
 */
public final class k1 {
    private k1() {
    }

    /**
     * A named worker that runs tasks handed to it.
     */
    public static final class k_2 {
        public final String name;

        public k_2(String name) {
            this.name = name;
        }

        /**
         * Runs the task on the calling thread; a task that throws is logged under the worker's
         * name, so one failing task does not stop the worker.
         */
        public static void a(k_2 worker, Runnable task) {
            try {
                task.run();
            } catch (RuntimeException e) {
                Log.e("k1", "task failed on worker " + worker.name, e);
            }
        }
    }
}
