/*
 * Moves the fragment's pet cards on each frame of an integer ValueAnimator. Mode 0 lifts the first
 * child and a second child offset by a fixed spacing. Any other mode slides the first child left
 * from the layout's start padding. With no binding, either path cancels the animator and clears
 * the fragment's pets.
 */
package app.family.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.garlador.client.ui.family.FamilyFragment;

public final class FamilyAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 selects the vertical path; every other value selects the horizontal one.
     */
    public final int mode;
    public final FamilyFragment fragment;

    private void scrollVertically(ValueAnimator valueAnimator) {
        // With no binding there are no views to move, so further frames are stopped here.
        if (this.fragment.binding == null) {
            this.fragment.pets = null;
            valueAnimator.cancel();
            return;
        }
        View childAt = this.fragment.binding.frameLayout.getChildAt(0);
        // The animated value must be an Integer. For example, a value of 120 puts the first card
        // at y = -120.
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        childAt.setY(-intValue);
        if (this.fragment.binding.frameLayout.getChildCount() > 1) {
            View childAt2 = this.fragment.binding.frameLayout.getChildAt(1);
            int intValue2 = ((Integer) valueAnimator.getAnimatedValue()).intValue();
            // The second card stays petCardSpacing below the first. With a spacing of 600 and a
            // value of 120, it sits at y = 480.
            childAt2.setY((float) (FamilyFragment.petCardSpacing - intValue2));
        }
    }

    private void scrollHorizontally(ValueAnimator valueAnimator) {
        if (this.fragment.binding == null) {
            this.fragment.pets = null;
            valueAnimator.cancel();
            return;
        }
        // With a start padding of 40 and a value of 100, x becomes -60. Only the first child moves
        // in this mode.
        this.fragment.binding.frameLayout.getChildAt(0).setX((float) (this.fragment.binding.frameLayout.getPaddingStart() - ((Integer) valueAnimator.getAnimatedValue()).intValue()));
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch(this.mode) {
            case 0:
                this.scrollVertically(valueAnimator);
                break;
            default:
                this.scrollHorizontally(valueAnimator);
        }

    }

    public FamilyAnimatorListener(FamilyFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
