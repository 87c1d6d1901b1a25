package app.lottery;

import android.animation.ValueAnimator;

import com.garlador.client.activities.databinding.DialogGiftLotteryBinding;

/**
 * Update listener of the gift lottery dialog's two endless turns; kind picks the target: 0 turns
 * the glow behind the won gift (after the reveal), 1 turns the popup icon while the draw runs.
 * Frames after the binding is gone are skipped.
 */
public final class LotteryUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which animation this listener drives.
    public final int kind;
    public final GiftLotteryDialog dialog;

    public LotteryUpdateListener(GiftLotteryDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (dialog.binding == null) {
            return;
        }
        // The animators are built with ofFloat, so the value is a Float angle.
        float angle = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        DialogGiftLotteryBinding binding = (DialogGiftLotteryBinding) dialog.binding;
        if (kind == 0) {
            binding.giftBackground.setRotation(angle);
        } else {
            binding.popupIcon.setRotation(angle);
        }
    }
}
