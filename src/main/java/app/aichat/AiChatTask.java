/*
 * Runnable posted for the chat activity, doing one job chosen by action. Action 1 may post a new
 * task with action 2 after 64 ms; that falls to the last branch and calls scrollToBottom. The
 * activity's adapter field is used as the smooth scroller, with its snap and target set just
 * before it starts.
 */
package app.aichat;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.aiChat.AiChatActivity;

public final class AiChatTask implements Runnable {
    public final int action;
    public final AiChatActivity activity;

    public AiChatTask(AiChatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // 0: paints the title gradient, 1: brings the second-to-last item into view, other: scrolls to bottom
    @Override
    public void run() {
        if (action == 0) {
            if (activity.binding != null) {
                // The gradient runs from the top-left corner to the point (width, height), so it
                // takes the text view's size at the moment the task runs.
                int w = activity.binding.titleText.getWidth();
                int h = activity.binding.titleText.getHeight();
                int color1 = Color.rgb(0x27, 0x82, 0xf7);
                int color2 = Color.rgb(0x00, 0xdb, 0xed);
                Shader shader = new LinearGradient(0, 0, w, h, color1, color2, Shader.TileMode.CLAMP);
                // A shader on the text paint takes the place of the plain text color; invalidate
                // redraws the text with it.
                activity.binding.titleText.getPaint().setShader(shader);
                activity.binding.titleText.invalidate();
            }
        } else if (action == 1) {
            if (activity.binding != null && activity.binding.messageList.getAdapter() != null
                    && activity.binding.messageList.getLayoutManager() != null) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) activity.binding.messageList.getLayoutManager();
                // The target is counted on the list's own adapter. With 5 items it is position 3;
                // with fewer than 2 items it is negative and nothing happens.
                int targetPosition = activity.binding.messageList.getAdapter().getItemCount() - 2;
                if (targetPosition >= 0) {
                    RecyclerView.ViewHolder viewHolder = activity.binding.messageList.findViewHolderForAdapterPosition(targetPosition);
                    // No view holder means the target row is not laid out. The list first jumps
                    // one row: back to p minus 1 if the last visible row is past the target,
                    // otherwise on to p plus 1. A bottom scroll then follows 64 ms later.
                    if (viewHolder == null) {
                        int p = layoutManager.findLastVisibleItemPosition();
                        if (p > targetPosition) {
                            layoutManager.scrollToPosition(p - 1);
                        } else {
                            layoutManager.scrollToPosition(p + 1);
                        }
                        activity.binding.messageList.postDelayed(new AiChatTask(activity, 2), 64);
                    } else {
                        // A laid-out row already fully inside the list's height is left alone. A
                        // row clipped at the top or bottom is smooth-scrolled with SNAP_TO_END, so
                        // its bottom lines up with the list's bottom.
                        if (viewHolder.itemView.getTop() < 0 || viewHolder.itemView.getBottom() > activity.binding.messageList.getHeight()) {
                            activity.adapter.snapPreference = LinearSmoothScroller.SNAP_TO_END;
                            activity.adapter.setTargetPosition(targetPosition);
                            layoutManager.startSmoothScroll(activity.adapter);
                        }
                    }
                }
            }
        } else {
            activity.scrollToBottom();
        }
    }
}
