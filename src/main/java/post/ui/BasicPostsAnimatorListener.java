/*
 * Drives panel height animations on the basic posts screen. On each animation frame the animated
 * Integer becomes the height of one panel of the activity, and a new layout pass is requested. The
 * type given at construction picks the panel: 0 follows the activity's expanded flag, 1 always
 * resizes the bottom panel, and any other value resizes the top panel.
 */
package post.ui;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.ui.post.BasicPostsActivity;

public final class BasicPostsAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The panel choice is fixed at construction, so each animator needs its own listener instance.
     */
    public final int type;
    public final BasicPostsActivity activity;

    public BasicPostsAnimatorListener(BasicPostsActivity basicPostsActivity, int i) {
        this.type = i;
        this.activity = basicPostsActivity;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        BasicPostsActivity basicPostsActivity = this.activity;
        switch (this.type) {
            case 0:
                // Every branch does nothing once the activity's binding is null, so frames
                // arriving after teardown leave the panels alone.
                if (basicPostsActivity.binding != null) {
                    // The expanded flag is read on every frame, so changing it mid-animation moves
                    // the remaining frames to the other panel.
                    ConstraintLayout constraintLayout = basicPostsActivity.expanded ? basicPostsActivity.topPanel : basicPostsActivity.bottomPanel;
                    // The animator must produce Integer values, for example from
                    // ValueAnimator.ofInt; a float animator would fail this cast with
                    // ClassCastException.
                    constraintLayout.getLayoutParams().height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                    // Changing the LayoutParams height alone is not re-measured, so requestLayout
                    // is what makes each frame visible.
                    constraintLayout.requestLayout();
                    return;
                }
                return;
            case 1:
                if (basicPostsActivity.binding != null) {
                    basicPostsActivity.bottomPanel.getLayoutParams().height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                    basicPostsActivity.bottomPanel.requestLayout();
                    return;
                }
                return;
            default:
                if (basicPostsActivity.binding != null) {
                    basicPostsActivity.topPanel.getLayoutParams().height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                    basicPostsActivity.topPanel.requestLayout();
                    return;
                }
                return;
        }
    }
}
