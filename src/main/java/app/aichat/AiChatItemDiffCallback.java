/*
 * Tells DiffUtil how two chat rows compare, casting both items to AiChatItemView.
 */
package app.aichat;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.aiChat.AiChatItemView;

public final class AiChatItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        // Row identity uses equals, while content sameness is left to isSameItem below.
        return ((AiChatItemView) oldItem).equals((AiChatItemView) newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return ((AiChatItemView) oldItem).isSameItem((AiChatItemView) newItem);
    }
}
