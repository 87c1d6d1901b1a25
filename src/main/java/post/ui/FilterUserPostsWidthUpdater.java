package post.ui;

import android.animation.ValueAnimator;

import com.garlador.client.ui.post.FilterUserPostsActivity;

/**
 * On each frame the primary button grows by offset times the animated fraction. When
 * expanded2 is set, the secondary button shrinks by the same amount, so their combined width
 * stays constant. Note that endWidth holds the secondary button's starting width.
 */
public final class FilterUserPostsWidthUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int endWidth;
    public final FilterUserPostsActivity activity;
    public final int offset;
    public final int startWidth;

    public FilterUserPostsWidthUpdater(FilterUserPostsActivity filterUserPostsActivity, int offset, int startWidth, int endWidth) {
        this.activity = filterUserPostsActivity;
        this.offset = offset;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = FilterUserPostsActivity.DEFAULT_STATE;
        FilterUserPostsActivity filterUserPostsActivity = this.activity;
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // Worked example: offset 150 at fraction 0.4 gives 60, so the primary goes from 250 to 310
        // and the secondary from 200 to 140. The cast truncates toward zero.
        int delta = (int) (((float) this.offset) * floatValue);
        filterUserPostsActivity.binding.primaryButton.getLayoutParams().width = this.startWidth + delta;
        filterUserPostsActivity.binding.primaryButton.requestLayout();
        if (filterUserPostsActivity.expanded2) {
            filterUserPostsActivity.binding.secondaryButton.getLayoutParams().width = this.endWidth - delta;
            filterUserPostsActivity.binding.secondaryButton.requestLayout();
        }
    }
}
