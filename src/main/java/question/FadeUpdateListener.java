package question;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.animation.MultiAnimatorListener;
import com.garlador.client.databinding.ActivityMoodQuestionBinding;
import com.garlador.client.databinding.ActivityPetDocQuestionBinding;
import com.garlador.client.databinding.ActivityWeightQuestionBinding;
import com.garlador.client.core.BindEnableActivity;

import post.ui.MultiCaseAnimatorListener;

/**
 * Fades a question screen's welcome layer out as the animated value goes from 1 to 0; at 0 the
 * layer is gone so it no longer covers the question. The listener reaches the screen through the
 * chain MultiCaseAnimatorListener (3, 5, 7) → MultiAnimatorListener → MultiCaseAnimatorListener
 * (4, 6, 8). Index 0 is the mood screen, 1 the pet document screen, 2 the weight screen.
 */
public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MultiCaseAnimatorListener listener;
    public final int index;

    public FadeUpdateListener(MultiCaseAnimatorListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        MultiAnimatorListener chain = (MultiAnimatorListener) listener.target;
        BindEnableActivity activity = (BindEnableActivity) ((MultiCaseAnimatorListener) chain.owner).target;
        ViewDataBinding binding = activity.binding;
        if (binding == null) {
            return;
        }
        View welcome;
        switch (index) {
            case 0:
                welcome = ((ActivityMoodQuestionBinding) binding).welcomeBinding.getRoot();
                break;
            case 1:
                welcome = ((ActivityPetDocQuestionBinding) binding).welcomeBinding.getRoot();
                break;
            default:
                welcome = ((ActivityWeightQuestionBinding) binding).welcomeBinding.getRoot();
                break;
        }
        float alpha = (Float) animation.getAnimatedValue();
        welcome.setAlpha(alpha);
        if (alpha <= 0.0f) {
            welcome.setVisibility(View.GONE);
        }
    }
}
