package config;

import android.animation.ValueAnimator;
import android.provider.Settings;

import app.util3.AndroidUtils;

/**
 * Animation settings shared by screens whose animators show progress rather than decoration.
 */
public final class ConfigService {

    private ConfigService() {
    }

    /**
     * Keeps the animator at its nominal duration whatever the system animator duration scale
     * (developer options) is: the duration is divided by that scale, so with a scale of 2 a
     * 3000ms animator is set to 1500ms and still plays for 3000ms. A scale of 0 (animations off)
     * cannot be undone this way and is left alone.
     */
    public static void applyAnimatorScale(ValueAnimator animator) {
        float scale = Settings.Global.getFloat(AndroidUtils.app.getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
        if (scale > 0f && scale != 1.0f) {
            animator.setDuration((long) (animator.getDuration() / scale));
        }
    }
}
