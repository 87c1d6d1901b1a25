/*
 * Stand-in for the Sigmob ad SDK (com.sigmob / com.czhj), which no registry serves. Only the
 * members the app calls, written from its callers. No ad is ever served, so these objects exist
 * only as types the app's callbacks name.
 */
package com.czhj.sdk.common.utils;

/**
 * Loads ad images.
 */
public final class ImageManager {
    private ImageManager() {
    }

    public interface BitmapLoadedListener {
        void onBitmapLoadFailed();
    }
}
