/*
 * Diffs chat message models. Two items count as the same when equals holds, and their contents are
 * always reported as unchanged, so a matched item raises no change notification.
 */
package app.obtario;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.obtaRio.GameMsgItemModel;

public final class GameMsgDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        GameMsgItemModel oldModel = (GameMsgItemModel) oldItem;
        GameMsgItemModel newModel = (GameMsgItemModel) newItem;
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((GameMsgItemModel) oldItem).equals((GameMsgItemModel) newItem);
    }
}
