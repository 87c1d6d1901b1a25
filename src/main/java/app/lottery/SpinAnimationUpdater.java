/*
 * One update-listener class drives three dialog animations, chosen by kind. Kind 0 rotates the
 * logo, kind 1 scales the hint text for the pulse, and any other value scales the pointer and logo
 * together for the intro. Each branch reads the animator's current Float value and applies it
 * directly.
 */
package app.lottery;

import android.animation.ValueAnimator;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.activities.databinding.DialogLuckySpinBinding;

public final class SpinAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    // Selects which animation this listener drives.
    public final int kind;
    public final LuckySpinDialog dialog;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                ViewDataBinding viewDataBinding = this.dialog.binding;
                // Kinds 0 and 1 skip the frame when the binding is null.
                if (viewDataBinding != null) {
                    DialogLuckySpinBinding dialogLuckySpinBinding = (DialogLuckySpinBinding) viewDataBinding;
                    float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                    dialogLuckySpinBinding.logoImage.setRotation(floatValue);
                    return;
                }
                return;
            case 1:
                if (this.dialog.binding != null) {
                    float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                    ((DialogLuckySpinBinding) this.dialog.binding).hintText.setScaleX(floatValue2);
                    ((DialogLuckySpinBinding) this.dialog.binding).hintText.setScaleY(floatValue2);
                    return;
                }
                return;
            // Pointer and logo get the same value on both axes. With animateIn's 0.1-to-1.0 range
            // they grow together from a tenth of full size to full size.
            default:
                LuckySpinDialog luckySpinDialog = this.dialog;
                luckySpinDialog.getClass();
                float floatValue3 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ((DialogLuckySpinBinding) luckySpinDialog.binding).pointerImage.setScaleX(floatValue3);
                ((DialogLuckySpinBinding) luckySpinDialog.binding).pointerImage.setScaleY(floatValue3);
                ((DialogLuckySpinBinding) luckySpinDialog.binding).logoImage.setScaleX(floatValue3);
                ((DialogLuckySpinBinding) luckySpinDialog.binding).logoImage.setScaleY(floatValue3);
                return;
        }
    }

    /**
     * kind is fixed for the listener's life and picks one of the three branches above.
     */
    public SpinAnimationUpdater(LuckySpinDialog luckySpinDialog, int i) {
        this.kind = i;
        this.dialog = luckySpinDialog;
    }
}
