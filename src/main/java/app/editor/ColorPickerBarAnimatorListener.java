/*
 * Chains the thumb animations of a `ColorPickerBar` through its mode. Mode 0, on end, runs the
 * bar's `resetAnimator`: the bottom margin goes from 15dp to -10dp over 100ms, and a mode-1
 * listener then hides the thumb and restores the preview alpha to 255. Any other mode, on end,
 * puts the thumb at a 15dp margin, shows it and runs `showAnimator`, which scales it from 0.2 to 1
 * over 200ms. Mode 2 also shows the thumb at scale 0.2 when its animation starts. Both animators
 * are created on first use and cached on the bar, so later runs reuse them.
 */
package app.editor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.meitu.widget.ColorPickerBar;

import app.analytics.DisplayUtils;

/*
 * ColorPickerBarAnimatorListener: ColorPickerBar 动画监听器
 *
 * 功能: 监听 ColorPickerBar 拇指的动画事件 (开始和结束)，
 * 并更新 UI 状态 (例如预览颜色的透明度和拇指的可见性)。
 *
 * 工作流程:
 * 1. onAnimationStart: 模式 2 时显示拇指容器并重置其缩放比例。
 * 2. onAnimationEnd: 根据模式启动后续动画，或隐藏拇指容器并恢复预览颜色的透明度。
 * 3. 根据不同的模式 (mode)，执行不同的动画逻辑。
 */
public final class ColorPickerBarAnimatorListener extends AnimatorListenerAdapter {

    public final ColorPickerBar bar;
    /**
     * 0 and 1 pick a branch in `onAnimationEnd`; 2 is the only mode with work at start, and at end
     * it takes the default branch.
     */
    public final int mode;

    public ColorPickerBarAnimatorListener(ColorPickerBar bar, int mode) {
        this.mode = mode;
        this.bar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                super.onAnimationEnd(animation);
                // 动画结束后，重置拇指位置
                if (bar.resetAnimator == null) {
                    bar.resetAnimator = ValueAnimator.ofInt(DisplayUtils.dpToPx(15.0f), DisplayUtils.dpToPx(-10.0f));
                    bar.resetAnimator.addUpdateListener(new ColorPickerBarUpdater(bar, 2));
                    bar.resetAnimator.addListener(new ColorPickerBarAnimatorListener(bar, 1));
                    bar.resetAnimator.setDuration(100);
                }
                bar.resetAnimator.start();
                break;
            case 1:
                super.onAnimationEnd(animation);
                // 隐藏拇指容器并恢复预览颜色的透明度
                bar.thumbContainer.setVisibility(View.INVISIBLE);
                bar.previewDrawable.setAlpha(255);
                break;
            default:
                super.onAnimationEnd(animation);
                // 动画结束后，显示拇指容器并播放放大动画
                if (bar.showAnimator == null) {
                    bar.showAnimator = ValueAnimator.ofFloat(0.2f, 1f);
                    bar.showAnimator.setDuration(200);
                    bar.showAnimator.addUpdateListener(new ColorPickerBarUpdater(bar, 1));
                    // Pivot at bottom centre, so the scale grows up from the thumb's base. It is
                    // set only when the animator is first built, using the thumb's size at that
                    // moment.
                    bar.thumbContainer.setPivotY(bar.thumbContainer.getHeight());
                    bar.thumbContainer.setPivotX(bar.thumbContainer.getWidth() / 2.0f);
                }

                ((ConstraintLayout.LayoutParams) bar.thumbContainer.getLayoutParams()).bottomMargin = DisplayUtils.dpToPx(15.0f);
                bar.thumbContainer.requestLayout();
                bar.thumbContainer.setVisibility(View.VISIBLE);
                bar.showAnimator.start();
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (mode) {
            // Scale 0.2 matches the start value of `showAnimator`, so the thumb does not flash at
            // full size.
            case 2:
                // 动画开始时，显示拇指容器并重置其缩放比例
                bar.thumbContainer.setVisibility(View.VISIBLE);
                bar.thumbContainer.setScaleX(0.2f);
                bar.thumbContainer.setScaleY(0.2f);
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
