/*
 * Chains the processing screen's rotation animation: mode 0, run when an earlier animation ends,
 * starts a swing of the primary image, and mode 1, attached to that swing, eases the image back
 * upright. Each step replaces the fragment's shared fadeAnimator, so only the newest animator is
 * held there.
 */
package callerix;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.garlador.client.meitu.databinding.FragmentCallerixProcessBinding;
import com.garlador.client.meitu.ui.ai.CalleRixProcessFragment;

import app.animation.AnimationUpdateListener;
import app.anim.AnimatorUtils;
import post.ui.MultiCaseAnimatorListener;

public final class ProcessAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final CalleRixProcessFragment fragment;

    public ProcessAnimatorListener(CalleRixProcessFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        CalleRixProcessFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // 主图在 -90° 与 -45° 之间来回摆动
                fragment.fadeAnimator = ValueAnimator.ofFloat(-90.0F, -45.0F);
                fragment.fadeAnimator.setRepeatMode(ValueAnimator.REVERSE);
                // REVERSE with two repeats gives three 300 ms passes, -90 to -45, back to -90,
                // then to -45, about 900 ms ending at -45 degrees.
                fragment.fadeAnimator.setRepeatCount(2);
                fragment.fadeAnimator.addUpdateListener(new ProcessAnimatorUpdateListener(fragment, 2));
                // Mode 1 falls to the default branch below, which starts the return to zero when
                // the swing ends.
                fragment.fadeAnimator.addListener(new ProcessAnimatorListener(fragment, 1));
                fragment.fadeAnimator.setDuration(300L);
                AnimatorUtils.applyDefaults(fragment.fadeAnimator);
                fragment.fadeAnimator.start();
                return;
            default:
                FragmentCallerixProcessBinding binding = fragment.binding;
                if (binding != null) {
                    // Starting from the current rotation keeps the return smooth wherever the
                    // swing stopped; if the binding is gone the chain simply ends.
                    fragment.fadeAnimator = ValueAnimator.ofFloat(binding.primaryImage.getRotation(), 0.0F);
                    ValueAnimator animator = fragment.fadeAnimator;
                    animator.addUpdateListener(new AnimationUpdateListener(this, 14));
                    animator = fragment.fadeAnimator;
                    animator.addListener(new MultiCaseAnimatorListener(this, 17));
                    animator = fragment.fadeAnimator;
                    animator.setDuration(500L);
                    animator = fragment.fadeAnimator;
                    animator.start();
                }
                return;
        }
    }
}
