/*
 * Paging adapter for history rows with two view types, each backed by its own layout. Rows whose
 * conversation has an id use type 0 and can be long-pressed. Loaded rows whose conversation id is
 * null use type 1 and get no long-press. The type is computed from the item without forcing a page
 * load.
 */
package chathistory;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import app.chat.ChatConversation;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.ui.aiChat.popup.AiChatHistoryItemView;

import java.lang.ref.WeakReference;

import app.walk.callbacks.WalkItemLongClickListener;

public final class ChatHistoryAdapter extends SimplePaging3Adapter {
    public String currentId;
    public WeakReference ownerRef;

    @Override // com.garlador.client.core.SimplePaging3Adapter
    public final int getLayoutResId(int viewType) {
        // Type 0 gets one layout and every other value gets the second, so an unexpected type
        // falls back to the type-1 layout.
        return viewType == 0 ? 2131558731 : 2131558732;
    }

    @Override // com.garlador.client.core.SimplePaging3Adapter, com.garlador.client.core.BindEnableAdapter
    public final BindEnableAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindEnableAdapter.ViewHolder vhOnCreateViewHolder = super.onCreateViewHolder(parent, viewType);
        // The long-click listener is attached once, when the holder is created, not on each bind,
        // so recycled type-0 holders keep it.
        if (viewType == 0) {
            vhOnCreateViewHolder.itemView.setLongClickable(true);
            vhOnCreateViewHolder.itemView.setOnLongClickListener(new WalkItemLongClickListener(this, vhOnCreateViewHolder, 2));
        }
        return vhOnCreateViewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // peek returns the presented item without signalling an access to Paging, so computing a
        // view type never triggers a page load; an unloaded placeholder comes back null.
        BasicItemModel basicItemModelPeek = (AiChatHistoryItemView) peek(position);
        // Example: a null placeholder gives 0, a loaded conversation with id null gives 1, and one
        // with any id gives 0.
        return basicItemModelPeek != null && ((ChatConversation) basicItemModelPeek.data).conversationId == null ? 1 : 0;
    }

    public ChatHistoryAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
