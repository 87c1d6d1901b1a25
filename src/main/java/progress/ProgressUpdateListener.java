package progress;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

import com.garlador.client.ui.walk.WalkMainActivity;

/**
 * Scrolls the walk message strip: the animator counts the pixels travelled so far, and every
 * update moves each message item left by the pixels added since the previous update.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final WalkMainActivity activity;

    public ProgressUpdateListener(WalkMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        WalkMainActivity activity = this.activity;
        if (activity.binding == null) {
            return;
        }
        int value = (Integer) animation.getAnimatedValue();
        // Each run counts up from 0, so a value below the last one means a new run started.
        if (value < activity.progressValue) {
            activity.progressValue = 0;
        }
        int delta = value - activity.progressValue;
        activity.progressValue = value;
        if (delta == 0) {
            return;
        }
        FrameLayout container = activity.binding.mapContainer;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setX(child.getX() - delta);
        }
    }
}
