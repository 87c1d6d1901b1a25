/*
 * Drives the scale of the right icon in the main activity's binding from a ValueAnimator, setting
 * the X and Y scale to the same animated value on each frame.
 */
package app.meitu.list;

import android.animation.ValueAnimator;

import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.meitu.databinding.ActivityMeituMainBinding;
import com.garlador.client.meitu.ui.MeituMainActivity;

public final class MainAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final MeituMainActivity activity;

    public MainAnimatorUpdateListener(MeituMainActivity meituMainActivity, int i) {
        this.mode = i;
        this.activity = meituMainActivity;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        BindEnableActivity activity = this.activity;
        // Both mode branches apply the same update, so mode does not change the effect. The
        // animator must produce Float values or the cast throws; a value of 1.2, for example,
        // enlarges the icon by 20 percent on both axes.
        switch (this.mode) {
            case 0:
                ((ActivityMeituMainBinding) activity.binding).rightIcon.setScaleX((Float) valueAnimator.getAnimatedValue());
                ((ActivityMeituMainBinding) activity.binding).rightIcon.setScaleY((Float) valueAnimator.getAnimatedValue());
                break;
            default:
                ((ActivityMeituMainBinding) activity.binding).rightIcon.setScaleX((Float) valueAnimator.getAnimatedValue());
                ((ActivityMeituMainBinding) activity.binding).rightIcon.setScaleY((Float) valueAnimator.getAnimatedValue());
                break;
        }
    }
}
