/*
 * Records where the chat list came to rest, in the activity's unreadCount. ChatActivityObserver
 * uses this to decide whether new messages may scroll the list to the first position.
 */
package chat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.im.P2PChatActivity;

public final class ScrollToTopListener
        extends RecyclerView.OnScrollListener {

    public final P2PChatActivity activity;
    public final LinearLayoutManager layoutManager;

    public ScrollToTopListener(P2PChatActivity activity, LinearLayoutManager layoutManager) {
        super();
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so the position is recorded only when scrolling
        // stops.
        if (newState == 0) {
            // When no item is completely visible this is RecyclerView.NO_POSITION (-1), which also
            // blocks the automatic scroll.
            int firstPos = layoutManager.findFirstCompletelyVisibleItemPosition();
            activity.unreadCount = firstPos;
        }
    }
}
