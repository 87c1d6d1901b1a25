package listener;

import android.view.View;

import com.garlador.client.ui.im.ChatListItemView;

/**
 * Click on a blocked friend's row button. The binding creates it once and re-points item on each
 * rebind; the click goes to the row's item click, whose listener (the blocked users screen)
 * unblocks that friend.
 */
public final class ItemClickListener implements View.OnClickListener {
    public ChatListItemView item;

    @Override
    public void onClick(View view) {
        item.onItemClick(view);
    }
}
