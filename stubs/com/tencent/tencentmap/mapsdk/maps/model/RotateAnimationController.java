/*
 * Stand-in for the Tencent map 5.x RotateAnimationController (not in the served 4.3.9.9 SDK): turns a
 * marker from one angle to another over a duration. Each animation frame is applied by the project's
 * AnimationUpdateListener (kind 17), which sets the frame's angle on mAnimatorModel.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

import android.animation.ValueAnimator;

import app.animation.AnimationUpdateListener;

public final class RotateAnimationController {
    /** The marker being rotated; frames are dropped while it is null. */
    public Marker mAnimatorModel;
    private ValueAnimator animator;

    public RotateAnimationController(Marker marker) {
        this.mAnimatorModel = marker;
    }

    /** Rotates from fromDegrees to toDegrees over durationMs, replacing a running rotation. */
    public void startRotate(float fromDegrees, float toDegrees, long durationMs) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(fromDegrees, toDegrees);
        animator.setDuration(durationMs);
        animator.addUpdateListener(new AnimationUpdateListener(this, 17));
        animator.start();
    }
}
