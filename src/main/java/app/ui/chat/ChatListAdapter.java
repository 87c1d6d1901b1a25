/*
 * Paging adapter that uses one layout resource for every item, whatever value it is asked about,
 * and leaves diffing to the supplied callback.
 */
package app.ui.chat;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.SimplePaging3Adapter;

public final class ChatListAdapter extends SimplePaging3Adapter {
    @Override
    public final int getLayoutResId(int i) {
        return 2131558765;
    }

    public ChatListAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }
}
