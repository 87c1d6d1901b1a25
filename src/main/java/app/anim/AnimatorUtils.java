package app.anim;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Shared animator settings.
 */
public final class AnimatorUtils {
    private AnimatorUtils() {
    }

    /**
     * Even speed from start to end, as a scrolling strip needs.
     */
    public static void applyDefaults(ValueAnimator animator) {
        animator.setInterpolator(new LinearInterpolator());
    }
}
