/*
 * Tells DiffUtil how to compare chat message rows. Two rows are the same item when their message
 * ids are equal, with null ids allowed. Their contents are equal when their message entities are
 * the same object or equal by equals.
 */
package chat;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.P2PChatMessageEntity;
import com.garlador.client.ui.im.ChatMainItemModel;

import java.util.Objects;

public final class ChatMainItemDiffCallback
        extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(((ChatMainItemModel) oldItem).message.getId(), ((ChatMainItemModel) newItem).message.getId());
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        ChatMainItemModel oldModel = (ChatMainItemModel) oldItem;
        ChatMainItemModel newModel = (ChatMainItemModel) newItem;
        // A null new model counts as changed. When the old message is null, only a null new
        // message counts as equal.
        if (newModel != null) {
            P2PChatMessageEntity newMessage = newModel.message;
            P2PChatMessageEntity oldMessage = oldModel.message;
            if (oldMessage == newMessage || oldMessage != null && oldMessage.equals(newMessage)) {
                return true;
            }
        }
        return false;
    }
}
