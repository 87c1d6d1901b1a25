package chat;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.P2PChatMessageEntity;
import com.garlador.client.ui.im.ChatMainItemModel;

import java.util.Objects;

public final class ChatMainItemDiffCallback
        extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Items match by message id. Objects.equals also treats two null ids as the same.
        return Objects.equals(((ChatMainItemModel) obj).message.getId(), ((ChatMainItemModel) obj2).message.getId());
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ChatMainItemModel oldModel = (ChatMainItemModel) obj;
        ChatMainItemModel newModel = (ChatMainItemModel) obj2;
        // A null new model counts as changed. The same message instance counts as unchanged
        // without calling contentEquals. A null old message with a non-null new one counts as
        // changed.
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
