/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves. Only the members
 * the app calls, written from its callers. No ad is ever served, so no ad object exists and the
 * listeners are never told of an ad.
 */
package com.kwad.sdk.api;

/**
 * One splash ad.
 */
public interface KsSplashScreenAd {
    boolean isAdEnable();
}
