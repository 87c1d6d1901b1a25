/*
 * Pages chat list rows into a single layout and makes each bound row load its latest message.
 */
package chat;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.ui.im.ChatListItemView;

public final class ChatListItemAdapter
        extends SimplePaging3Adapter {

    public ChatListItemAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getLayoutResId(int position) {
        return 2131558766;
    }

    @Override
    public final void onBindViewHolder(BindEnableAdapter.ViewHolder holder, int position) {
        // The base class binds the item first, so holder.item is set before it is cast and used.
        super.onBindViewHolder(holder, position);
        ChatListItemView view = (ChatListItemView) holder.item;
        // Runs on every bind, including rebinding a recycled holder, so each row shown refreshes
        // its latest message.
        view.loadLatestMessage();
    }
}
