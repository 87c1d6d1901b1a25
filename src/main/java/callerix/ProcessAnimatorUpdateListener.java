/*
 * Per-frame listener that copies a float animator's current value onto an image in the processing
 * fragment's binding, skipping the frame when the binding is null.
 */
package callerix;

import android.animation.ValueAnimator;

import com.garlador.client.meitu.databinding.FragmentCallerixProcessBinding;
import com.garlador.client.meitu.ui.ai.CalleRixProcessFragment;

public final class ProcessAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // 1：缩放副图；其他：旋转主图
    public final int mode;
    public final CalleRixProcessFragment fragment;

    public ProcessAnimatorUpdateListener(CalleRixProcessFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Mode 0 and the default branch do the same work; ProcessAnimatorListener attaches this
        // with mode 2, which lands in the default branch.
        switch (mode) {
            case 0:
                Object value = animator.getAnimatedValue();
                CalleRixProcessFragment fragment = this.fragment;
                FragmentCallerixProcessBinding binding = fragment.binding;
                if (binding != null) {
                    // The animated value is cast to Float, so the animator must be a float
                    // animator such as one from ValueAnimator.ofFloat.
                    binding.primaryImage.setRotation((Float) value);
                }
                return;
            case 1:
                value = animator.getAnimatedValue();
                fragment = this.fragment;
                binding = fragment.binding;
                if (binding != null) {
                    binding.secondaryImage.setScaleX((Float) value);
                    // Both axes get the same value, so the secondary image scales uniformly around
                    // its pivot.
                    fragment.binding.secondaryImage.setScaleY((Float) animator.getAnimatedValue());
                }
                return;
            default:
                value = animator.getAnimatedValue();
                fragment = this.fragment;
                binding = fragment.binding;
                if (binding != null) {
                    binding.primaryImage.setRotation((Float) value);
                }
                return;
        }
    }
}
