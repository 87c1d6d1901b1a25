/*
 * Drives the height of the art detail root layout from a running ValueAnimator. Each frame writes
 * the animated integer as the layout height and requests a layout pass. Both type values take the
 * same path, and frames that arrive after the binding is gone are skipped.
 */
package app.dispatch;

import android.animation.ValueAnimator;

import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.post.databinding.ActivityArtDetailBinding;
import com.garlador.client.ui.art.ArtDetailActivity;

public final class HeightAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final ArtDetailActivity activity;

    public HeightAnimatorUpdateListener(ArtDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        BindEnableActivity activity = this.activity;
        switch(type) {
            case 0:
                int initialMode = ArtDetailActivity.initialMode;
                // The animator must produce Integer values. The height is written in place on the
                // existing layout params, so it is requestLayout that makes each frame take effect
                // on screen.
                if (activity.binding != null) {
                    ((ActivityArtDetailBinding) activity.binding).rootLayout.getLayoutParams().height = (Integer) (animation.getAnimatedValue());
                    ((ActivityArtDetailBinding) activity.binding).rootLayout.requestLayout();
                }
                break;
            default:
                initialMode = ArtDetailActivity.initialMode;
                if (activity.binding != null) {
                    ((ActivityArtDetailBinding) activity.binding).rootLayout.getLayoutParams().height = (Integer) (animation.getAnimatedValue());
                    ((ActivityArtDetailBinding) activity.binding).rootLayout.requestLayout();
                }
                break;
        }
    }
}
