/*
 * Stand-in for the Tencent GDT (Youlianghui) ad SDK, which no registry serves. Only the members the
 * app calls, written from its callers. No ad is ever served: ad objects stay empty (not valid, no
 * price), and loads answer through the listeners' own failure callbacks.
 */
package com.qq.e.ads.splash;

import android.graphics.Bitmap;

import com.qq.e.ads.LiteAbstractAD;

/**
 * A splash ad. None is ever received, so there is no zoom-out picture.
 */
public class SplashAD extends LiteAbstractAD {
    private Bitmap zoomOutBitmap;
    private boolean zoomOutFinished;

    public Bitmap getZoomOutBitmap() {
        return zoomOutBitmap;
    }

    public void zoomOutAnimationFinish() {
        zoomOutFinished = true;
        zoomOutBitmap = null;
    }
}
