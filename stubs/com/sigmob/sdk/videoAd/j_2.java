/*
 * Plain stand-in for an internal part of the Sigmob ad SDK (shrinker-named), which no registry
 * serves. Only the member the app calls, written from its caller. No Sigmob ad is ever served, so
 * this only runs on ad objects that never exist here.
 */
package com.sigmob.sdk.videoAd;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * The cover picture of a video ad.
 */
public class j_2 extends ImageView {
    public j_2(Context context) {
        super(context);
    }

    /**
     * Shows bitmap as the cover.
     */
    public static void b0(j_2 cover, Bitmap bitmap) {
        cover.setImageBitmap(bitmap);
    }
}
