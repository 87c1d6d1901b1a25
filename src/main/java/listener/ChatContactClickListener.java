package listener;

import android.view.View;

import com.garlador.client.ui.im.ChatListItemView;

/**
 * Click on a contact row of the chat contacts dialog. The binding creates it once and re-points
 * item on each rebind; the click goes to the row's item click, whose listener (the contacts view
 * model) opens the chat with that friend.
 */
public final class ChatContactClickListener implements View.OnClickListener {
    public ChatListItemView item;

    @Override
    public void onClick(View view) {
        item.onItemClick(view);
    }
}
