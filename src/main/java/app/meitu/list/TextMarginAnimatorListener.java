/*
 * Drives the color picker's bottom margin from an integer animator. It stops the animator once the
 * fragment's view is gone.
 */
package app.meitu.list;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.meitu.ui.MeituTextFragment;

//底部边距动画
public final class TextMarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final MeituTextFragment fragment;
    public final ConstraintLayout.LayoutParams params;
    public final ValueAnimator animator;
    public TextMarginAnimatorListener(MeituTextFragment fragment, ValueAnimator animator, ConstraintLayout.LayoutParams layoutParams) {
        this.fragment = fragment;
        this.animator = animator;
        this.params = layoutParams;
    }
    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        final MeituTextFragment f = this.fragment;
        if(null == f.binding) { //界面已销毁
            // Cancelling here stops further frames, so no later update touches a destroyed view.
            this.animator.cancel();
            return;
        }

        // The animator must be built with ofInt; a Float value would throw ClassCastException
        // here.
        this.params.bottomMargin = (Integer) animation.getAnimatedValue();
        // Setting the params again makes the picker lay out anew with the new margin.
        f.binding.colorPicker.setLayoutParams(this.params);
    }
}
