/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.api.comps.multitask;

import com.tencent.gaya.foundation.api.comps.multitask.job.JobWorker;

/**
 * Makes jobs out of work and hands them to the SDK's workers.
 */
public interface SDKJobs {

    /**
     * A job that runs the given work once posted.
     */
    Job newJob(Runnable work);

    interface Job {
        /**
         * Hands the job to a worker of the given kind.
         */
        void postTo(JobWorker.Type type);
    }
}
