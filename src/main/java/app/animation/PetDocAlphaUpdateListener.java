/*
 * Fades one view by setting its alpha to the Float animated value. The update is skipped while the
 * activity's binding is null, so a fade that runs past that point changes nothing.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.View;

import com.garlador.client.ui.question.PetDocQuestionActivity;

public final class PetDocAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final PetDocQuestionActivity activity;

    public final View view;

    public PetDocAlphaUpdateListener(PetDocQuestionActivity petDocQuestionActivity, View view) {
        this.activity = petDocQuestionActivity;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.activity.binding != null) {
            // The value must be a Float, as from ValueAnimator.ofFloat. Any other boxed type
            // throws ClassCastException.
            this.view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
        }
    }
}
