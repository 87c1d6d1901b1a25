/*
 * Stand-in for the Sigmob ad SDK (com.sigmob / com.czhj), which no registry serves. Only the
 * members the app calls, written from its callers. No ad is ever served, so these objects exist
 * only as types the app's callbacks name.
 */
package com.sigmob.sdk.base.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

/**
 * The animated hint (a moving, fading mark) drawn over an ad.
 */
public class ak extends View {
    public ak(Context context) {
        super(context);
    }

    /**
     * Moves point to the animator's current position and redraws.
     */
    public static void a(ak view, PointF point, ValueAnimator animator) {
        Object value = animator.getAnimatedValue();
        if (value instanceof PointF) {
            point.set((PointF) value);
            view.invalidate();
        }
    }

    /**
     * Sets paint's alpha to the animator's current value and redraws.
     */
    public static void b(ak view, Paint paint, ValueAnimator animator) {
        Object value = animator.getAnimatedValue();
        if (value instanceof Number) {
            paint.setAlpha(((Number) value).intValue());
            view.invalidate();
        }
    }
}
