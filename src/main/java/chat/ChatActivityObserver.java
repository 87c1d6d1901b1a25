/*
 * Reacts to LiveData changes in the chat screen, with the int passed in choosing what to react to.
 * One branch swaps title and subtitle visibility from a state number. Another schedules a
 * follow-up task. The third scrolls the message list back to its first position. That scroll
 * depends on the unreadCount value that ScrollToTopListener writes, so the list only jumps when
 * the user was already at the first item.
 */
package chat;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.im.P2PChatActivity;
import com.tencent.mapsdk.internal.FollowUpTask;

public final class ChatActivityObserver implements Observer {

    public final P2PChatActivity activity;
    public final int value;

    public ChatActivityObserver(P2PChatActivity activity, int value) {
        this.value = value;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean visible;
        switch(value) {
            case 0:
                // State 3 shows only the title. Any other state, for example 1, shows the subtitle
                // and the send image and hides the title.
                visible = (Integer) obj != 3;
                activity.binding.subtitleText.setVisibility(visible ? View.VISIBLE : View.GONE);
                activity.binding.sendImage.setVisibility(visible ? View.VISIBLE : View.GONE);
                activity.binding.titleText.setVisibility(visible ? View.GONE : View.VISIBLE);
                return;

            case 1:
                if ((Boolean)obj) {
                    // The 300 ms delay lets the RecyclerView lay out new content before
                    // FollowUpTask runs.
                    activity.binding.recyclerView.postDelayed(new FollowUpTask(activity, 1), 300);
                }
                return;

            default:
                visible = (Boolean) obj;
                // A false value or a binding that is already gone ends the call without touching
                // the list.
                if (!visible || activity.binding == null) {
                    return;
                }
                // Scrolling is skipped while the user drags or flings. It is also skipped unless
                // unreadCount is 0, that is, unless the first completely visible item was position
                // 0 at the last idle.
                if (activity.binding.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    if (activity.unreadCount == 0) {
                        activity.binding.recyclerView.scrollToPosition(0);
                    }
                }
                return;
        }
    }
}
