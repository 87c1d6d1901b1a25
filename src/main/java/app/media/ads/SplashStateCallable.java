/*
 * Callable over a SplashAdAdapter: mode 0 reports whether its splash screen ad is ready as a
 * status code, and any other mode returns the adapter's ad info.
 */
package app.media.ads;

import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.concurrent.Callable;

public final class SplashStateCallable implements Callable {

    public final int mode;
    public final SplashAdAdapter adapter;

    public SplashStateCallable(SplashAdAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                // 2 when the splash ad is ready to show, 4 otherwise
                KsSplashScreenAd splashAd = this.adapter.splashScreenAd;
                // A null ad and a loaded but disabled ad both give 4.
                if (splashAd != null && splashAd.isAdEnable()) {
                    return 2;
                }
                return 4;
            }
            default: {
                return this.adapter.getAdInfo();
            }
        }
    }
}
