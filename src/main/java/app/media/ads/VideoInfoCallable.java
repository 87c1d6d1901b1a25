/*
 * Callable that reads one piece of video data from a NativeAdWrapper, chosen by mode: 0 gives
 * width, 1 height, 2 the video URL, and any other value the wrapper's own video info. In modes 0
 * to 2 a missing ad yields 0 or an empty string rather than null.
 */
package app.media.ads;

import com.kwad.sdk.api.KsNativeAd;

import java.util.concurrent.Callable;

public final class VideoInfoCallable implements Callable {

    public final int mode;
    public final NativeAdWrapper wrapper;

    public VideoInfoCallable(NativeAdWrapper wrapper, int mode) {
        this.mode = mode;
        this.wrapper = wrapper;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                KsNativeAd ad = this.wrapper.nativeAd;
                if (ad != null) {
                    // Width and height are boxed as Integer because call returns Object.
                    return ad.getVideoWidth();
                } else {
                    return 0;
                }
            }
            case 1: {
                KsNativeAd ad2 = this.wrapper.nativeAd;
                if (ad2 != null) {
                    return ad2.getVideoHeight();
                } else {
                    return 0;
                }
            }
            case 2: {
                NativeAdWrapper wrapper = this.wrapper;
                // Returns an empty URL unless the wrapper uses custom video, even when the ad has
                // one.
                if (!wrapper.isUseCustomVideo()) {
                    return "";
                }
                KsNativeAd videoAd = wrapper.nativeAd;
                if (videoAd == null) {
                    return "";
                }
                return videoAd.getVideoUrl();
            }
            default: {
                NativeAdWrapper wrapper2 = this.wrapper;
                return wrapper2.getVideoInfo();
            }
        }
    }
}
