package chat;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.im.ChatListItemView;

public final class ChatListItemDiffCallback
        extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((ChatListItemView) obj).getFriendId() == ((ChatListItemView) obj2).getFriendId();
    }

    /**
     * Unlike ChatListDiffCallback, this compares full contents with equals, so any change to an
     * item rebinds it.
     */
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((ChatListItemView) obj).equals((ChatListItemView) obj2);
    }
}
