package app.editor;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.meitu.widget.ColorPickerBar;

/*
 * BarMarginUpdater: ColorPickerBar 动画监听器
 *
 * 功能: 监听 ValueAnimator 的更新，并更新 ColorPickerBar 的 bottomMargin 属性。
 *
 * 工作流程:
 * 1. 从构造函数接收 ColorPickerBar 实例。
 * 2. 获取动画更新的值。
 * 3. 更新 ColorPickerBar 的 thumbContainer 的 layoutParams.bottomMargin。
 * 4. 请求 layout 重新布局。
 */
public final class BarMarginUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final ColorPickerBar bar;

    public BarMarginUpdater(ColorPickerBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator animation) {
        ((ConstraintLayout.LayoutParams) bar.thumbContainer.getLayoutParams()).bottomMargin = (int) animation.getAnimatedValue();
        bar.thumbContainer.requestLayout();
    }
}
