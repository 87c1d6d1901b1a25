/*
 * Stand-in for the Sigmob ad SDK (com.sigmob / com.czhj), which no registry serves. Only the
 * members the app calls, written from its callers. No ad is ever served, so these objects exist
 * only as types the app's callbacks name.
 */
package com.sigmob.sdk.base.common;

/**
 * Ad event tracking; a_2 adds extra values to an event.
 */
public final class ae {
    private ae() {
    }

    public interface a_2 {
        void onAddExtra(Object extra);
    }
}
