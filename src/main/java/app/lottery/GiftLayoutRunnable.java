package app.lottery;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garlador.client.activities.databinding.DialogGiftLotteryBinding;

import app.activity.MemberMessage;
import post.ui.MultiCaseAnimatorListener;

/**
 * Runs once the prize lines are laid out in the gift lottery's container. Kind 1 fills the lines
 * with the first prizes and starts the ticker: every step slides the lines up by one line height
 * (iconSize), and MultiCaseAnimatorListener kind 13 then moves the top line to the bottom with the
 * next prize and starts the step again.
 */
public final class GiftLayoutRunnable implements Runnable, ValueAnimator.AnimatorUpdateListener {
    public final GiftLotteryDialog dialog;
    public final int kind;

    public GiftLayoutRunnable(GiftLotteryDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        if (dialog.binding == null || dialog.prizeList == null) {
            return;
        }
        FrameLayout container = ((DialogGiftLotteryBinding) dialog.binding).container;
        // Line i starts i lines down: the first is shown, the second waits below it.
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView line = (TextView) container.getChildAt(i);
            line.setText(((MemberMessage) dialog.prizeList.get(i)).message);
            line.setX(0);
            line.setY(i * GiftLotteryDialog.iconSize);
        }
        if (dialog.shineAnimator == null) {
            // Each step waits 2 s and then slides for 500 ms.
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, GiftLotteryDialog.iconSize);
            animator.setStartDelay(2000L);
            animator.setDuration(500L);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(this);
            animator.addListener(new MultiCaseAnimatorListener(dialog, 13));
            dialog.shineAnimator = animator;
        }
        dialog.shineAnimator.start();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (dialog.binding == null) {
            return;
        }
        float offset = (Float) animation.getAnimatedValue();
        FrameLayout container = ((DialogGiftLotteryBinding) dialog.binding).container;
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setY(i * GiftLotteryDialog.iconSize - offset);
        }
    }
}
