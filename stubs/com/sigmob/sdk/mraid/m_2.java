/*
 * Stand-in for the Sigmob ad SDK (com.sigmob / com.czhj), which no registry serves. Only the
 * members the app calls, written from its callers. No ad is ever served, so these objects exist
 * only as types the app's callbacks name.
 */
package com.sigmob.sdk.mraid;

/**
 * Loading of an MRAID (rich media) ad page; a_2 hears of failures.
 */
public final class m_2 {
    private m_2() {
    }

    public interface a_2 {
        void onFailure(f failure);
    }
}
