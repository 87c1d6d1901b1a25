package app.lottery;

import android.animation.ValueAnimator;

import com.garlador.client.activities.databinding.DialogGiftLotteryBinding;

/**
 * Turns a view of the gift lottery dialog by the animated angle (0 to 360). Kind 0 turns the glow
 * behind the revealed gift; kind 1 turns the cover while the prizes load.
 */
public final class LotteryUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GiftLotteryDialog dialog;
    public final int kind;

    public LotteryUpdateListener(GiftLotteryDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The binding is gone once the dialog has been torn down.
        if (dialog.binding == null) {
            return;
        }
        float angle = (Float) animation.getAnimatedValue();
        DialogGiftLotteryBinding binding = (DialogGiftLotteryBinding) dialog.binding;
        if (kind == 0) {
            binding.giftBackground.setRotation(angle);
        } else {
            binding.coverImage.setRotation(angle);
        }
    }
}
