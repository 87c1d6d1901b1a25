/*
 * Runs when an activity animation ends. Kind 0 restores the sticker view's clip to the activity's
 * crop bounds, if the view still exists. Any other kind starts a 200 ms ease-in-out animation from
 * 0 to the container's height. Its frames and lifecycle events come back through helpers tagged 13
 * and 15.
 */
package app.meitu.list;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.garlador.client.meitu.ui.MeituMainActivity;

import app.animation.AnimationUpdateListener;
import post.ui.MultiCaseAnimatorListener;

//动画结束监听
public final class MeituAnimatorEndListener extends AnimatorListenerAdapter {
    public final MeituMainActivity activity;
    public final int kind;
    public MeituAnimatorEndListener(MeituMainActivity act, final int kind) {
        this.kind = kind;
        this.activity = act;
    }
    @Override
    public void onAnimationEnd(final Animator animation) {
        final MeituMainActivity act = this.activity;

        switch(this.kind)
        {
            case 0:
            {
                if(null != act.binding)
                {
                    // The clip is set only after the animation ends, so the sticker view is not
                    // clipped while it moves.
                    act.binding.stickerView.setClipBounds(act.cropBounds);
                }

                break;
            }

            default:
            {
                super.onAnimationEnd(animation);

                MeituMainActivity mma = act;
                // A container 600 pixels high animates from 0 to 600.
                ValueAnimator s = ValueAnimator.ofFloat(0, mma.binding.container.getHeight());
                s.addUpdateListener(new AnimationUpdateListener(this, 13));
                s.addListener(new MultiCaseAnimatorListener(this, 15));
                s.setInterpolator(new AccelerateDecelerateInterpolator());
                s.setDuration(200);
                s.start();
                break;
            }
        }
    }
}
