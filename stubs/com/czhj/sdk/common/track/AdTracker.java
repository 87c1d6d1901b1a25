/*
 * Stand-in for the Sigmob ad SDK (com.sigmob / com.czhj), which no registry serves. Only the
 * members the app calls, written from its callers. No ad is ever served, so these objects exist
 * only as types the app's callbacks name.
 */
package com.czhj.sdk.common.track;

import android.content.Context;

/**
 * Tracking events of ads, kept in a database of their own.
 */
public class AdTracker {
    private final Context context;
    private final String databaseName;

    public AdTracker(Context context, String databaseName) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.databaseName = databaseName;
    }

    public boolean deleteDB() {
        return context.deleteDatabase(databaseName);
    }
}
