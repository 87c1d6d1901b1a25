/*
 * Finishes three kinds of walk-screen animations, chosen by the mode fixed at construction. All
 * state it reads or writes lives on the activity: its binding, the messages list with its
 * messageIndex cursor, and its animators. Mode 1 forms a loop with
 * WalkMainActivity.startProgressAnimation. Each scroll that ends recycles the leftmost item of the
 * message strip in mapContainer and starts the next scroll. WalkPropertyChangedCallback builds the
 * strip and can stop this loop.
 */
package app.walk.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.map.tencent.databinding.ActivityWalkMainBinding;
import com.garlador.client.telroVo.core.databinding.ItemFamilyWalkMessageListBinding;
import com.garlador.client.ui.walk.WalkMainActivity;

import java.util.List;

/**
 * 散步功能动画结束监听器。
 *
 * <p>支持以下工作模式：
 * <ul>
 *   <li><b>模式 0</b> - 动画结束后将缩放重置为 1.0。</li>
 *   <li><b>模式 1</b> - 滚动动画结束后把第一条消息移到末尾，绑定下一条消息，并重新开始滚动。</li>
 *   <li><b>其他模式</b> - 动画结束后启动脉冲动画。</li>
 * </ul>
 */
public final class WalkAnimatorEndListener extends AnimatorListenerAdapter {

    public final int mode;
    public final WalkMainActivity activity;

    public WalkAnimatorEndListener(WalkMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        WalkMainActivity activity = this.activity;
        switch (mode) {
            case 0:
                int width = WalkMainActivity.popupWidth;
                activity.binding.avatarImage.setScaleX(1.0f);
                activity.binding.avatarImage.setScaleY(1.0f);
                activity.binding.progressIndicator.setScaleX(1.0f);
                activity.binding.progressIndicator.setScaleY(1.0f);
                // The reference is dropped only after both views are back at scale 1, so the
                // activity no longer holds the finished animator.
                activity.scaleBackAnimator = null;
                break;
            case 1:
                List messages = activity.messages;
                // WalkPropertyChangedCallback sets messages to null before it cancels the scroll
                // animator. cancel() also delivers onAnimationEnd, so that end falls through here
                // without recycling or restarting the scroll.
                if (messages != null && activity.binding != null) {
                    View firstItem = activity.binding.mapContainer.getChildAt(0);
                    ViewDataBinding binding = activity.binding;
                    View lastItem = ((ActivityWalkMainBinding) binding).mapContainer.getChildAt(((ActivityWalkMainBinding) binding).mapContainer.getChildCount() - 1);
                    // With a single child, the first and last views are the same view, so nothing
                    // is moved and the scroll is not restarted.
                    if (!firstItem.equals(lastItem)) {
                        // The leftmost item has scrolled off. It is detached here and, if messages
                        // remain, reused as the new rightmost item.
                        activity.binding.mapContainer.removeViewAt(0);
                        List msgList = activity.messages;
                        int messageIndex = activity.messageIndex;
                        // With 6 messages, the strip starts with four items and messageIndex 4.
                        // One end binds message 4 and moves the index to 5. Every later end only
                        // removes the leftmost item, so the strip shrinks.
                        if (messageIndex < (msgList.size() - 1)) {
                            int translationX = (int) lastItem.getX();
                            int dp20 = WalkMainActivity.dp20;
                            // A last item at x 300, 120 wide, with dp20 of 20 places the recycled
                            // view at x 440.
                            firstItem.setX(lastItem.getWidth() + translationX + dp20);
                            ItemFamilyWalkMessageListBinding tag = (ItemFamilyWalkMessageListBinding) firstItem.getTag();
                            int bindingVariable = 0;
                            // The post-increment reads the message at messageIndex and then
                            // advances the cursor for the next recycle.
                            tag.setVariable(bindingVariable, activity.messages.get(activity.messageIndex++));
                            tag.executePendingBindings();
                            View root = tag.getRoot();
                            root.setTag(tag);
                            int unlimitedSpec = WalkMainActivity.unspecifiedMeasureSpec;
                            // Width is measured unconstrained and then copied into the layout
                            // params, so the reused item takes the width of its newly bound
                            // content.
                            root.measure(unlimitedSpec, WalkMainActivity.dp32);
                            ViewGroup.LayoutParams params = root.getLayoutParams();
                            params.height = WalkMainActivity.dp32;
                            root.getLayoutParams().width = root.getMeasuredWidth();
                            activity.binding.mapContainer.addView(firstItem);
                        }
                        // This runs whether or not a view was re-added, using the current first
                        // child's width plus dp20 as the next scroll distance.
                        WalkMainActivity.startProgressAnimation(activity, (activity.binding.mapContainer.getChildAt(0).getWidth() + WalkMainActivity.dp20));
                    }
                }
                break;
            default:
                super.onAnimationEnd(animation);
                // Restarting pulseAnimator from its own end makes the pulse repeat. Nothing
                // happens when the activity has no pulse animator.
                ValueAnimator pulseAnimator = activity.pulseAnimator;
                if (pulseAnimator != null) {
                    pulseAnimator.start();
                }
                break;
        }
    }
}
