/*
 * Animation update listener whose type picks the target: type 0 fades in and slides down the tarot
 * activity's intro views, and any other type animates a TeamScoresView score change. Both read the
 * animated value as a Float, so the animator must produce floats.
 */
package com.garlador.client.ui.tarot;

import android.animation.ValueAnimator;
import android.view.KeyEvent;

import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.databinding.ActivityPetTarotBinding;
import com.garlador.client.widget.game.TeamScoresView;

public final class TarotAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int offset;
    public final int type;
    public final KeyEvent.Callback target;

    public TarotAnimationListener(KeyEvent.Callback target, int offset,  int type) {
        this.type             = type;
        this.target= target;
        this.offset = offset;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int offset= this.offset;
        KeyEvent.Callback target= this.target;
        switch (type){
            case 0:
                BindEnableActivity activity = (PetTarotActivity)target;
                if (((PetTarotActivity)activity).binding != null) {
                    float fraction = (Float) animation.getAnimatedValue();
                    ((ActivityPetTarotBinding)activity.binding).startButton.setAlpha(fraction);
                    ((ActivityPetTarotBinding)activity.binding).tipText.setAlpha(fraction);
                    ((ActivityPetTarotBinding)activity.binding).titleImage.setAlpha(fraction);
                    // The panels start offset pixels above their place and reach 0 at the end; for
                    // example, offset 200 at fraction 0.25 gives -150.
                    float ty = -(1.0F - fraction) * (float) offset;
                    ((ActivityPetTarotBinding)activity.binding).topPanel.setTranslationY(ty);
                    ((ActivityPetTarotBinding)activity.binding).bottomPanel.setTranslationY(ty);
                }
                return;
            default:
                TeamScoresView deltaText = (TeamScoresView) target;
                deltaText.getClass();
                float fraction = (Float) animation.getAnimatedValue();
                // The delta label drifts left by up to offset pixels while it fades out.
                deltaText.deltaText.setTranslationX(-(float) offset * fraction);
                deltaText.deltaText.setAlpha(1.0F - fraction);
                // The score counts from scores toward scores + lastDelta, rounded by adding 0.5
                // before the int cast; for example, scores 10, lastDelta 7 and fraction 0.5 show
                // 14.
                deltaText.scoresText.setText(String.valueOf(deltaText.scores + (int) ((float) deltaText.lastDelta * fraction + 0.5F)));
                return;
        }
    }
}
