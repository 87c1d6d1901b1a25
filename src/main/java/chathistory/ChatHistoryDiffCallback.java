/*
 * Diff rules for history rows: identity comes from the item views' own equals, and content is
 * judged only by the conversation's timeUpdate, so a row rebinds when that time changes.
 */
package chathistory;

import androidx.recyclerview.widget.DiffUtil;


import com.garlador.client.ui.aiChat.popup.AiChatHistoryItemView;

import java.util.Objects;

public final class ChatHistoryDiffCallback extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        AiChatHistoryItemView aiChatHistoryItemView = (AiChatHistoryItemView) oldItem;
        // Objects.equals counts two null times as equal, so items with no timeUpdate are never
        // treated as changed.
        return Objects.equals(aiChatHistoryItemView.data.timeUpdate, ((AiChatHistoryItemView) newItem).data.timeUpdate);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((AiChatHistoryItemView) oldItem).equals((AiChatHistoryItemView) newItem);
    }
}
