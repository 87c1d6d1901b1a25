/*
 * Runs a one-time shake on the fragment's imageFour button after another animation ends.
 * onAnimationEnd starts the shake only if that animation was not cancelled, the fragment still has
 * a binding, and the listener is still armed. It then disarms itself, so later ends do nothing.
 */
package app.family.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.CycleInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.garlador.client.ui.family.FamilyFragment;

import app.analytics.DisplayUtils;
import post.ui.MultiCaseAnimatorListener;
import post.ui.ViewAnimationUpdater;

public final class FamilyHintAnimListener extends AnimatorListenerAdapter {
    /**
     * Set on cancel and never cleared, so the onAnimationEnd that follows a cancel is ignored, as
     * are all later ones.
     */
    public boolean cancelled = false;
    public boolean armed = true;
    public final FamilyFragment fragment;

    public FamilyHintAnimListener(FamilyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int petCardSpacing = FamilyFragment.petCardSpacing;
        if (fragment.binding == null || this.cancelled || !this.armed) {
            return;
        }
        // Cleared before the shake starts, so each listener shakes the button at most once.
        this.armed = false;
        float pixels = DisplayUtils.dpToPx(5.0F);
        AppCompatImageView cameraButton = this.fragment.binding.imageFour;
        // The value runs from 5 dp toward 0. Through CycleInterpolator(2.5) it swings 2.5 times
        // between 0 and 10 dp over 2.5 s, after a 0.8 s delay, and ends at 5 dp because sin(5π) is
        // 0.
        ValueAnimator shakeAnimator = ValueAnimator.ofFloat(pixels, 0.0F);
        shakeAnimator.setStartDelay(800L);
        shakeAnimator.setDuration(2500L);
        shakeAnimator.addUpdateListener(new ViewAnimationUpdater(cameraButton, 1));
        shakeAnimator.addListener(new MultiCaseAnimatorListener(cameraButton, 11));
        shakeAnimator.setInterpolator(new CycleInterpolator(2.5F));
        shakeAnimator.start();
    }
}
