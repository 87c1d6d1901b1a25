/*
 * Applies each animation frame's value to walk-screen views, choosing the target by mode. Modes 0
 * and 2 cast the animated value to float, while mode 1 and the default cast it to int. The
 * animator driving each mode must therefore produce that type, or the cast throws. Every branch
 * skips the frame when the activity's binding is null.
 */
package app.walk.callbacks;

import android.animation.ValueAnimator;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.map.tencent.databinding.ActivityWalkMainBinding;
import com.garlador.client.ui.walk.WalkMainActivity;

/**
 * 散步功能动画更新监听器。
 *
 * <p>支持以下工作模式：
 * <ul>
 *   <li><b>模式 0</b> - 同步缩放头像和进度环。</li>
 *   <li><b>模式 1</b> - 更新进度指示器的进度值。</li>
 *   <li><b>模式 2</b> - 与模式 0 相同，同步缩放头像和进度环。</li>
 *   <li><b>其他模式</b> - 动画调整面板高度，并按高度比例更新按钮透明度。</li>
 * </ul>
 */
public final class WalkAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final WalkMainActivity activity;

    public WalkAnimatorUpdateListener(WalkMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        WalkMainActivity activity = this.activity;
        switch (mode) {
            case 0:
                int popupWidth = WalkMainActivity.popupWidth;
                if (activity.binding != null) {
                    // Avatar and progress ring receive the same scale, so they grow and shrink as
                    // a unit.
                    float scale = (float) animator.getAnimatedValue();
                    activity.binding.avatarImage.setScaleX(scale);
                    activity.binding.avatarImage.setScaleY(scale);
                    activity.binding.progressIndicator.setScaleX(scale);
                    activity.binding.progressIndicator.setScaleY(scale);
                }
                break;
            case 1:
                int popupWidth2 = WalkMainActivity.popupWidth;
                ViewDataBinding binding = activity.binding;
                if (binding != null) {
                    // The animated int is written straight into the indicator as its progress
                    // value.
                    int progress = (int) animator.getAnimatedValue();
                    ((ActivityWalkMainBinding) binding).progressIndicator.setProgress(progress);
                }
                break;
            case 2:
                int popupWidth3 = WalkMainActivity.popupWidth;
                if (activity.binding != null) {
                    float scale = (float) animator.getAnimatedValue();
                    activity.binding.avatarImage.setScaleX(scale);
                    activity.binding.avatarImage.setScaleY(scale);
                    activity.binding.progressIndicator.setScaleX(scale);
                    activity.binding.progressIndicator.setScaleY(scale);
                }
                break;
            default:
                int popupWidth4 = WalkMainActivity.popupWidth;
                if (activity.binding != null) {
                    int distance = (int) animator.getAnimatedValue();
                    // The animated value becomes the panel height in pixels. Changing the layout
                    // params alone does not relayout the panel, hence requestLayout below.
                    activity.binding.contentLayout.getLayoutParams().height = distance;
                    int deltaY = activity.minPanelHeight;
                    // ratio is the share of panelHeightRange above minPanelHeight. With
                    // minPanelHeight 200 and panelHeightRange 400, a height of 300 gives 0.25,
                    // which updateButtonsAlpha receives.
                    float ratio = (float) (distance - deltaY) / activity.panelHeightRange;
                    WalkMainActivity.updateButtonsAlpha(activity, ratio);
                    // Needed on every frame, or the new height would only show at the next
                    // unrelated layout pass.
                    activity.binding.contentLayout.requestLayout();
                }
                break;
        }
    }
}
