/*
 * Stand-in for the GroMore (Pangle mediation) GDT native-express view adapter, which no registry
 * serves. Only the members the app's adapter code calls, written from its callers. The GDT
 * stand-in serves no ads, so ad stays null and nothing is rendered.
 */
package ad.async;

import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * One native-express ad and the rendering of its view into a container.
 */
public class AdViewContainer {
    /** The loaded ad view; null while none is loaded. */
    public NativeExpressADView ad;

    /** Puts the ad view into the container and renders it. */
    public void renderInto(ViewGroup container) {
        if (ad == null) {
            return;
        }
        if (ad.getParent() instanceof ViewGroup) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
        container.addView(ad);
        ad.render();
    }
}
