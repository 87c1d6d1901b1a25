/*
 * Plain stand-in for an internal part of the Sigmob ad SDK (shrinker-named), which no registry
 * serves. Only what the app's callers name. No Sigmob ad is ever served, so this only stands for
 * ad pages that never exist here.
 */
package com.sigmob.sdk.mraid;

/**
 * One MRAID (rich media) ad page being loaded; closed once its load has failed.
 */
public class k_2 {
    public boolean closed;
}
