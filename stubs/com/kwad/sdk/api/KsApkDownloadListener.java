/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves. Only the members
 * the app calls, written from its callers. No ad is ever served, so no ad object exists and the
 * listeners are never told of an ad.
 */
package com.kwad.sdk.api;

/**
 * Told the progress of an advertised app's download.
 */
public interface KsApkDownloadListener {
    void onIdle();

    void onDownloadStarted();

    void onProgressUpdate(int progress);

    void onPaused(int progress);

    void onDownloadFailed();

    void onDownloadFinished();

    void onInstalled();
}
