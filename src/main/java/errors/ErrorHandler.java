package errors;

import android.animation.ValueAnimator;
import android.util.SparseArray;
import android.view.animation.LinearInterpolator;

/**
 * Fills the event array that ad adapters hand to the mediation callback: the event code under
 * codeKey and the result type under typeKey. Also sets up looping animators.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    public static void putEvent(int code, SparseArray result, int codeKey, int typeKey, Class<?> type) {
        result.put(codeKey, code);
        result.put(typeKey, type);
    }

    /**
     * Looping animations (rotations, pulses, glows) run at an even speed, so a repeat does not
     * visibly slow down and speed up at the seam.
     */
    public static void configure(ValueAnimator animator) {
        animator.setInterpolator(new LinearInterpolator());
    }
}
