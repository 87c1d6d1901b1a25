package app.ui.chat;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.im.ChatListItemView;

/**
 * Two chat rows count as the same item when their friend ids match.
 */
public final class ChatListItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ChatListItemView chatListItemView = (ChatListItemView) obj;
        ChatListItemView chatListItemView2 = (ChatListItemView) obj2;
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ChatListItemView chatListItemView = (ChatListItemView) obj;
        ChatListItemView chatListItemView2 = (ChatListItemView) obj2;
        return chatListItemView.getFriendId() == chatListItemView2.getFriendId();
    }
}
