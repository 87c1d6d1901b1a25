/*
 * Animator listener that switches the folder list's visibility around an animation, by mode. Mode
 * 0 makes the list VISIBLE when the animation starts, and mode 1 sets it GONE when the animation
 * ends. Every other mode and callback pair just calls the base class. The folder toggle uses mode
 * 0 so the list is visible for the whole slide into place.
 */
package imagepicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.alrilin.imageselector.ImageSelectorActivity;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final ImageSelectorActivity activity;

    public VisibilityAnimatorListener(ImageSelectorActivity imageSelectorActivity, int i) {
        this.mode = i;
        this.activity = imageSelectorActivity;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                super.onAnimationEnd(animator);
                // Set only once the animation ends, so the list stays visible while it animates
                // and stops taking layout space and touches after that.
                this.activity.folderRecyclerView.setVisibility(View.GONE);
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                super.onAnimationStart(animator);
                // Made visible at the start rather than the end, so the whole slide can be seen.
                this.activity.folderRecyclerView.setVisibility(View.VISIBLE);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
