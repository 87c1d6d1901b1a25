/*
 * Matches chat list rows by friend id for DiffUtil. It always treats the contents of a matched row
 * as unchanged.
 */
package chat;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.im.ChatListItemView;

public final class ChatListDiffCallback
        extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((ChatListItemView) oldItem).getFriendId() == ((ChatListItemView) newItem).getFriendId();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Always true, so DiffUtil reports moves, inserts and removals but never a content change
        // for a row with the same friend id.
        return true;
    }
}
