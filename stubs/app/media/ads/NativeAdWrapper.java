/*
 * Stand-in for the GroMore (Pangle mediation) Kuaishou adapter, which no registry serves. Only the
 * members the app's adapter code calls, written from its callers. The Kuaishou stand-in serves no
 * ads, so no ad is held and nothing is shown; events travel to the mediation ad as SparseArrays
 * (event code under -99999987, result class under -99999985).
 */
package app.media.ads;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.ks.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.ks.base.proto.AdnAdapterBaseFunction;
import com.kwad.sdk.api.KsNativeAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * One self-rendered Kuaishou native ad as the mediation layer sees it. It forwards the ad's events
 * to the mediation ad (mGMAd): show 1008, click 1009, video start 1025, video complete 1026,
 * video error 1021 (code under 8014, message under 8015), and the download events of an app ad
 * (1030 idle, 1031 started, 1032 progress, 1033 paused, 1034 failed, 1035 finished, 1036
 * installed; sizes under 8016 and 8017, progress and its status under 8018 and 8021, file and app names under 8019 and
 * 8020).
 */
public class NativeAdWrapper extends AdnAdapterBaseFunction {
    /** The loaded ad; null while none is loaded. */
    public KsNativeAd nativeAd;
    /** The mediation ad told of this ad's events; null until the mediation layer sets it. */
    public Function<SparseArray<Object>, Object> mGMAd;
    /** True when the slot plays the video in the app's own player rather than the ad's view. */
    public boolean useCustomVideo;
    /** The container the ad was last bound to, and the binder naming its views. */
    public ViewGroup boundContainer;
    public MediationViewBinder viewBinder;

    public boolean isUseCustomVideo() {
        return useCustomVideo;
    }

    /**
     * The video's size and address; null when no ad is loaded.
     */
    public Map<String, Object> getVideoInfo() {
        if (nativeAd == null) {
            return null;
        }
        Map<String, Object> info = new HashMap<>();
        info.put("video_width", nativeAd.getVideoWidth());
        info.put("video_height", nativeAd.getVideoHeight());
        info.put("video_url", nativeAd.getVideoUrl());
        return info;
    }

    /**
     * Binds the ad to container: clickViews open it, and its clicks, shows, video and download
     * events come back through this wrapper. Without a loaded ad only the binding is kept.
     */
    public void bindViews(Activity activity, ViewGroup container, List views, List clickViews, MediationViewBinder binder) {
        this.boundContainer = container;
        this.viewBinder = binder;
        KsNativeAd ad = nativeAd;
        if (ad == null) {
            return;
        }
        Map<View, Integer> clicks = new HashMap<>();
        if (clickViews != null) {
            for (Object view : clickViews) {
                if (view instanceof View) {
                    clicks.put((View) view, 1);
                }
            }
        }
        ad.registerViewForInteraction(activity, container, clicks, new AdInteractionAdapter(this));
        ad.setVideoPlayListener(new VideoPlayAdapter(this));
        ad.setDownloadListener(new DownloadListenerAdapter(this));
    }

    public void notifyOnShowAd() {
        sendEvent(1008, null);
    }

    public void notifyOnClickAd() {
        sendEvent(1009, null);
    }

    public void notifyOnVideoStart() {
        sendEvent(1025, null);
    }

    public void notifyOnVideoComplete() {
        sendEvent(1026, null);
    }

    public void notifyOnVideoError(int code, String message) {
        SparseArray<Object> extra = new SparseArray<>();
        extra.put(8014, code);
        extra.put(8015, message);
        sendEvent(1021, extra);
    }

    public void notifyOnIdel() {
        sendEvent(1030, null);
    }

    public void notifyOnDownloadStarted() {
        sendEvent(1031, null);
    }

    public void notifyOnProgressUpdate(long totalBytes, long currentBytes, int progress, int status) {
        SparseArray<Object> extra = download(totalBytes, currentBytes, null, null);
        extra.put(8018, progress);
        extra.put(8021, status);
        sendEvent(1032, extra);
    }

    public void notifyOnDownloadPause(long totalBytes, long currentBytes, String fileName, String appName) {
        sendEvent(1033, download(totalBytes, currentBytes, fileName, appName));
    }

    public void notifyOnDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
        sendEvent(1034, download(totalBytes, currentBytes, fileName, appName));
    }

    public void notifyOnDownloadFinished(long totalBytes, String fileName, String appName) {
        sendEvent(1035, download(totalBytes, totalBytes, fileName, appName));
    }

    public void notifyOnInstalled(String fileName, String appName) {
        sendEvent(1036, download(-1L, -1L, fileName, appName));
    }

    private static SparseArray<Object> download(long totalBytes, long currentBytes, String fileName, String appName) {
        SparseArray<Object> extra = new SparseArray<>();
        extra.put(8016, totalBytes);
        extra.put(8017, currentBytes);
        extra.put(8019, fileName);
        extra.put(8020, appName);
        return extra;
    }

    /**
     * Sends one event with the given extra values to mGMAd, if set.
     */
    private void sendEvent(int code, SparseArray<Object> extra) {
        Function<SparseArray<Object>, Object> target = mGMAd;
        if (target == null) {
            return;
        }
        SparseArray<Object> event = extra == null ? new SparseArray<>() : extra;
        event.put(-99999987, code);
        event.put(-99999985, Void.class);
        target.apply(event);
    }
}
