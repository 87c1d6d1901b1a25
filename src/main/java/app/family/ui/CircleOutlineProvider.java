/*
 * Gives a view an oval outline that grows with an animator: a circle of the given radius around
 * (centerX, centerY), widened on every side by the animator's current value times the view width.
 */
package app.family.ui;

import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class CircleOutlineProvider extends ViewOutlineProvider {
    public final ValueAnimator animator;
    public final int centerX;
    public final int radius;
    public final int centerY;

    public CircleOutlineProvider(ValueAnimator animator, int centerX, int radius, int centerY) {
        this.animator = animator;
        this.centerX = centerX;
        this.radius = radius;
        this.centerY = centerY;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int width = view.getWidth();
        // The animated value must be a Float. For example, 0.5 on a 400 px wide view adds 200 px
        // per side, so radius 20 gives a 440 px wide oval; a value of 0 gives the base circle.
        int expansion = (int) ((Float) this.animator.getAnimatedValue() * width);
        outline.setOval(centerX - radius - expansion, centerY - radius - expansion, centerX + radius + expansion, centerY + radius + expansion);
    }

}
