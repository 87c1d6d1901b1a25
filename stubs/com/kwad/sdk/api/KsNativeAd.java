/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves. Only the members
 * the app calls, written from its callers. No ad is ever served, so no ad object exists and the
 * listeners are never told of an ad.
 */
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

/**
 * One self-rendered native ad.
 */
public interface KsNativeAd {
    int getVideoWidth();

    int getVideoHeight();

    String getVideoUrl();

    /**
     * Makes the given views of container open the ad when clicked, and tells listener of clicks
     * and of the ad being shown.
     */
    void registerViewForInteraction(Activity activity, ViewGroup container, Map<View, Integer> clickViews, AdInteractionListener listener);

    void setVideoPlayListener(VideoPlayListener listener);

    void setDownloadListener(KsApkDownloadListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    interface VideoPlayListener {
        void onVideoPlayReady();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);
    }
}
