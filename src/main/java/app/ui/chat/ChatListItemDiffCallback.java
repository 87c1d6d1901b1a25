/*
 * Tells DiffUtil that two chat list entries are the same item when their friend ids match. It
 * always reports their contents as equal, so a matching pair never produces a change notification.
 */
package app.ui.chat;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.im.ChatListItemView;

public final class ChatListItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        ChatListItemView chatListItemView = (ChatListItemView) oldItem;
        ChatListItemView chatListItemView2 = (ChatListItemView) newItem;
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ChatListItemView chatListItemView = (ChatListItemView) oldItem;
        ChatListItemView chatListItemView2 = (ChatListItemView) newItem;
        return chatListItemView.getFriendId() == chatListItemView2.getFriendId();
    }
}
