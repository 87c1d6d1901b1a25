/*
 * Tells DiffUtil how to compare chat list rows. Rows with the same friend id are the same item,
 * and equals on the row decides whether its content changed.
 */
package chat;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.im.ChatListItemView;

public final class ChatListItemDiffCallback
        extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((ChatListItemView) oldItem).getFriendId() == ((ChatListItemView) newItem).getFriendId();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // A row with the same friend id but unequal fields is rebound in place rather than removed
        // and re-inserted.
        return ((ChatListItemView) oldItem).equals((ChatListItemView) newItem);
    }
}
