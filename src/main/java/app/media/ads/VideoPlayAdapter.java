/*
 * Passes KsNativeAd video start, completion and error events to the NativeAdWrapper; pause, ready
 * and resume are ignored.
 */
package app.media.ads;

import com.kwad.sdk.api.KsNativeAd;

public final class VideoPlayAdapter implements KsNativeAd.VideoPlayListener {

    public final NativeAdWrapper wrapper;

    public VideoPlayAdapter(NativeAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onVideoPlayComplete() {
        this.wrapper.notifyOnVideoComplete();
    }

    @Override
    public final void onVideoPlayError(int what, int extra) {
        // what passes through as the error code, and extra appears only in the message, e.g. what
        // 1 and extra -1004 give code 1 and "Android MediaPlay Error Code :-1004".
        StringBuilder sb = new StringBuilder("Android MediaPlay Error Code :");
        sb.append(extra);
        String message = sb.toString();
        this.wrapper.notifyOnVideoError(what, message);
    }

    @Override
    public final void onVideoPlayPause() {
    }

    @Override
    public final void onVideoPlayReady() {
    }

    @Override
    public final void onVideoPlayResume() {
    }

    @Override
    public final void onVideoPlayStart() {
        this.wrapper.notifyOnVideoStart();
    }
}
