/*
 * Reacts to data-binding property changes on the walk view model. Property 435 rebuilds the
 * scrolling message strip in mapContainer. It stops any running scroll, resets messages and
 * messageIndex, and lays out up to four items side by side starting at the container's right edge.
 * It then posts WalkMainTask mode 1 to start the scroll. From there WalkAnimatorEndListener mode 1
 * keeps the strip moving, sharing the same messages list and messageIndex cursor.
 */
package app.walk.callbacks;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.garlador.client.telroVo.core.databinding.ItemFamilyWalkMessageListBinding;
import com.garlador.client.ui.walk.WalkMainActivity;

import java.util.List;

import app.analytics.DisplayUtils;

/**
 * 散步功能属性变化回调。
 *
 * <p>处理以下数据绑定字段的变化：
 * <ul>
 *   <li>属性 370 - 调用 {@code startTimer()}。</li>
 *   <li>属性 435 - 用新的消息列表重建滚动消息条。</li>
 * </ul>
 */
public final class WalkPropertyChangedCallback extends Observable.OnPropertyChangedCallback {

    public final WalkMainActivity activity;

    public WalkPropertyChangedCallback(WalkMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        WalkMainActivity activity = this.activity;
        if (propertyId == 370) {
            int width = WalkMainActivity.popupWidth;
            activity.startTimer();
        } else if (propertyId == 435) {
            int width2 = WalkMainActivity.popupWidth;
            List list = activity.viewModel.dataList;
            // A null dataList leaves the current strip as it is.
            if (list != null) {
                ValueAnimator scrollAnimator = activity.progressAnimator;
                if (scrollAnimator != null) {
                    // Cleared before cancel, because cancel delivers onAnimationEnd. The end
                    // listener then finds no list and neither recycles nor restarts the scroll.
                    activity.messages = null;
                    scrollAnimator.cancel();
                }
                activity.messages = list;
                activity.messageIndex = 0;
                activity.binding.mapContainer.removeAllViews();
                View container = activity.binding.mapContainer;
                int width3 = container.getWidth();
                // Before the container's first layout its width is 0, so the display width is used
                // as the starting x instead.
                if (width3 == 0) {
                    width3 = DisplayUtils.displayMetrics.widthPixels;
                } else {
                    FrameLayout mapContainer = activity.binding.mapContainer;
                    width3 = mapContainer.getWidth();
                }
                LayoutInflater from = LayoutInflater.from(activity);
                // At most four items are built. With 10 messages, four items are added and
                // messageIndex ends at 4, so the end listener feeds in later messages from there.
                // With 2 messages, both are added.
                int min = Math.min(4, list.size());
                while (activity.messageIndex < min) {
                    FrameLayout parent = activity.binding.mapContainer;
                    ItemFamilyWalkMessageListBinding inflate = DataBindingUtil.inflate(from, 2131558785, parent, false,
                            DataBindingUtil.getDefaultComponent());
                    inflate.setLifecycleOwner(activity);
                    inflate.setVariable(0, list.get(activity.messageIndex));
                    inflate.executePendingBindings();
                    View root = inflate.getRoot();
                    root.setTag(inflate);
                    // Each item starts right of the previous one. A start of 360 with widths 100
                    // and 140 and dp20 of 20 puts items at x 360, 480 and 640.
                    root.setX(width3);
                    int unlimitedSpec = WalkMainActivity.unspecifiedMeasureSpec;
                    // Width is measured unconstrained and then copied into the layout params, so
                    // each item keeps its content width.
                    root.measure(unlimitedSpec, WalkMainActivity.dp32);
                    ViewGroup.LayoutParams params = root.getLayoutParams();
                    params.height = WalkMainActivity.dp32;
                    root.getLayoutParams().width = root.getMeasuredWidth();
                    width3 += root.getMeasuredWidth() + WalkMainActivity.dp20;
                    activity.binding.mapContainer.addView(root);
                    activity.messageIndex++;
                }
                // An empty list still clears the old items, but hides the container and starts no
                // scroll.
                if (list.isEmpty()) {
                    activity.binding.mapContainer.setVisibility(View.GONE);
                    return;
                }
                activity.binding.mapContainer.setVisibility(View.VISIBLE);
                // Posted rather than run directly, so the new items have been laid out and report
                // real widths when WalkMainTask reads them.
                activity.binding.mapContainer.post(new WalkMainTask(activity, 1));
            }
        }
    }
}
