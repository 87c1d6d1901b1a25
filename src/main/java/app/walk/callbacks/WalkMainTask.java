/*
 * Runnable for walk-screen steps that must wait for the view queue. WalkPropertyChangedCallback
 * posts mode 1 on mapContainer right after adding the message items. By the time run reads them,
 * container and item widths come from a completed layout.
 */
package app.walk.callbacks;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.map.tencent.databinding.ActivityWalkMainBinding;
import com.garlador.client.ui.walk.WalkMainActivity;

/**
 * 散步功能 UI 操作任务。
 *
 * <p>有两种模式：
 * <ul>
 *   <li>模式 0：隐藏底部布局。</li>
 *   <li>其他模式：以容器宽度加首条消息宽度调用 {@code startProgressAnimation}。</li>
 * </ul>
 */
public final class WalkMainTask implements Runnable {

    public final int mode;
    public final WalkMainActivity activity;

    /**
     * Mode 0 hides the collapsed-sheet hint. Any other mode starts the message scroll.
     */
    public WalkMainTask(WalkMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        WalkMainActivity activity = this.activity;
        switch (mode) {
            case 0:
                int width = WalkMainActivity.popupWidth;
                ViewDataBinding binding = activity.binding;
                // A null binding skips the hide.
                if (binding != null) {
                    ((ActivityWalkMainBinding) binding).collapsedHint.setVisibility(View.GONE);
                }
                break;
            default:
                int width2 = WalkMainActivity.popupWidth;
                // Message items are first placed starting at x equal to this width, just off the
                // right edge.
                int containerWidth = activity.binding.mapContainer.getWidth();
                View childAt = activity.binding.mapContainer.getChildAt(0);
                int childWidth = childAt.getWidth();
                // A container 360 wide, a first item 120 wide and dp20 of 20 give 500. That is the
                // first item's start x plus its own width and the gap.
                int startPadding = childWidth + containerWidth + WalkMainActivity.dp20;
                WalkMainActivity.startProgressAnimation(activity, startPadding);
                break;
        }
    }
}
