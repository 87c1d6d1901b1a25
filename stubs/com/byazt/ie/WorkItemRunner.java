/*
 * Stand-in for internal parts of the Pangle ad SDK (shrinker-named packages com.byazt.*), which no
 * registry serves. Only the members the app calls, written from its callers. No ad is ever served,
 * so these only carry the app's calls for ad pages that never open.
 */
package com.byazt.ie;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work items one after another on a background thread.
 */
public final class WorkItemRunner {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private WorkItemRunner() {
    }

    public static void execute(WorkItem item) {
        EXECUTOR.execute(item);
    }
}
