package app.lottery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

import com.garlador.client.activities.databinding.DialogGiftLotteryBinding;

import app.animation.MultiAnimatorListener;
import post.ui.MultiCaseAnimatorListener;

/**
 * Attached to the lottery dialog's endless spin just before it is cancelled. On the cancel it
 * runs a short landing step; when that ends, the result views are shown (MultiAnimatorListener
 * type 6) and the gift image pops in, after which the pulse starts (MultiCaseAnimatorListener
 * kind 12).
 */
public final class GiftAnimatorListener extends AnimatorListenerAdapter {
    public final GiftLotteryDialog dialog;
    /** Number of gifts won. */
    public final int giftTotal;
    /** Index of the gift shown. */
    public final int giftIndex;

    public GiftAnimatorListener(GiftLotteryDialog dialog, int giftTotal, int giftIndex) {
        this.dialog = dialog;
        this.giftTotal = giftTotal;
        this.giftIndex = giftIndex;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (dialog.binding == null) {
            return;
        }
        View giftImage = ((DialogGiftLotteryBinding) dialog.binding).giftImage;
        ValueAnimator reveal = ObjectAnimator.ofPropertyValuesHolder(giftImage,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f));
        reveal.setDuration(400L);
        reveal.addListener(new MultiCaseAnimatorListener(this, 12));
        ValueAnimator landing = ValueAnimator.ofFloat(0.0f, 1.0f);
        landing.setDuration(300L);
        landing.addListener(new MultiAnimatorListener(6, this, reveal));
        landing.start();
    }
}
