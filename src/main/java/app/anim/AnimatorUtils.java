package app.anim;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Sets up the endless spins, pulses and marquee scrolls: they run at a constant rate, so each one
 * gets a linear interpolator instead of the default ease in and out.
 */
public final class AnimatorUtils {

    private AnimatorUtils() {
    }

    public static void configure(ValueAnimator animator) {
        animator.setInterpolator(new LinearInterpolator());
    }

    public static void applyDefaults(ValueAnimator animator) {
        configure(animator);
    }

    public static void guardAnimator(ValueAnimator animator) {
        configure(animator);
    }
}
