package animutils;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Setup shared by the app's looping and swinging value animators.
 */
public final class AnimatorUtils {

    private AnimatorUtils() {
    }

    /**
     * Gives the animator a linear interpolator, so a rotation turns at a constant speed instead of
     * easing in and out on every repeat.
     */
    public static void prepare(ValueAnimator animator) {
        animator.setInterpolator(new LinearInterpolator());
    }
}
