/*
 * Applies each frame of a `ValueAnimator` to the thumb of a `ColorPickerBar`. Modes 0 and 1 set
 * the thumb's scale, and any other mode sets its bottom margin and requests a layout.
 */
package app.editor;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.meitu.widget.ColorPickerBar;

/*
 * ColorPickerBarUpdater: ColorPickerBar 动画监听器
 *
 * 功能: 监听 ValueAnimator 的更新，并更新 ColorPickerBar 拇指容器的缩放比例或底部外边距。
 *
 * 工作流程:
 * 1. 获取动画更新的值。
 * 2. 模式 0、1: 将该值应用于拇指容器的缩放比例；其他模式: 应用于拇指容器的 bottomMargin。
 */
public final class ColorPickerBarUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final ColorPickerBar bar;
    public final int mode;

    public ColorPickerBarUpdater(ColorPickerBar bar, int mode) {
        this.mode = mode;
        this.bar = bar;
    }

    // 更新拇指
    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // Modes 0 and 1 need a float animator (`ofFloat`), and the others need an int animator
        // (`ofInt`); a mismatched pairing fails the cast with `ClassCastException`.
        switch (mode) {
            case 0:
            case 1:
                bar.thumbContainer.setScaleY((float) animation.getAnimatedValue());
                bar.thumbContainer.setScaleX((float) animation.getAnimatedValue());
                break;
            default:
                ((ConstraintLayout.LayoutParams) bar.thumbContainer.getLayoutParams()).bottomMargin = (int) animation.getAnimatedValue();
                bar.thumbContainer.requestLayout();
                break;
        }
    }
}
