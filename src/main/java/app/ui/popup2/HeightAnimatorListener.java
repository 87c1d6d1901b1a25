/*
 * Turns a 0-to-1 animation fraction into heights for two view groups on each frame: the first
 * moves toward its target, and the second always shrinks to zero.
 */
package app.ui.popup2;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int fromHeight;
    public final int toHeight;
    public final ViewGroup.LayoutParams layoutParams;
    public final ViewGroup view;
    public final int otherFromHeight;
    public final ViewGroup.LayoutParams otherLayoutParams;
    public final ViewGroup otherView;

    public HeightAnimatorListener(int fromHeight, int toHeight, ViewGroup.LayoutParams layoutParams, ViewGroup view, int otherFromHeight, ViewGroup.LayoutParams otherLayoutParams, ViewGroup otherView) {
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
        this.layoutParams = layoutParams;
        this.view = view;
        this.otherFromHeight = otherFromHeight;
        this.otherLayoutParams = otherLayoutParams;
        this.otherView = otherView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float animatedValue = (float) animator.getAnimatedValue();

        if (this.fromHeight != this.toHeight) {
            // A zero target shrinks from the start height, so 300 px at fraction 0.5 gives 150;
            // otherwise the height grows from zero to the target, so 459 at 0.5 gives 229 after
            // truncation.
            if (this.toHeight == 0) {
                this.layoutParams.height = (int) (this.fromHeight * (1 - animatedValue));
            } else {
                this.layoutParams.height = (int) (this.toHeight * (animatedValue));
            }
            this.view.setLayoutParams(this.layoutParams);
        }

        // A second group already at zero is left alone.
        if (this.otherFromHeight != 0) {
            this.otherLayoutParams.height = (int) (this.otherFromHeight * (1 - animatedValue));
            this.otherView.setLayoutParams(this.otherLayoutParams);
        }
    }
}
