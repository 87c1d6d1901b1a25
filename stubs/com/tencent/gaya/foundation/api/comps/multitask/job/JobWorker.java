/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.api.comps.multitask.job;

/**
 * A worker that runs the SDK's jobs.
 */
public interface JobWorker {

    /**
     * The kinds of worker a job can be posted to.
     */
    enum Type {
        /** The calling thread's main looper. */
        Main,
        /** A single background thread that runs jobs one after the other. */
        Scheduled,
        /** A pool of background threads. */
        Concurrent
    }
}
