package listener;

import android.view.View;

import com.garlador.client.ui.im.ChatListItemView;

/**
 * Click on a conversation row of the chat list. The binding creates it once and re-points item on
 * each rebind; the click goes to the row's item click, whose listener (the chat list view model)
 * opens that conversation.
 */
public final class ChatListClickListener implements View.OnClickListener {
    public ChatListItemView item;

    @Override
    public void onClick(View view) {
        item.onItemClick(view);
    }
}
