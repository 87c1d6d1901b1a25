package motion;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Shared animator setup: a steady rate, so a repeating rotation turns without slowing down at the
 * ends of each cycle.
 */
public abstract class AnimatorDefaults {
    public static void apply(ValueAnimator animator) {
        animator.setInterpolator(new LinearInterpolator());
    }
}
