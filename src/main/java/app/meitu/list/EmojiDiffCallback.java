/*
 * Compares two EmojiDataEntity items for DiffUtil: identity by getId, and content through
 * isSameContent, which DiffUtil asks only for pairs already matched by id.
 */
package app.meitu.list;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.meitu.db.entity.EmojiDataEntity;

public final class EmojiDiffCallback extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Both arguments are cast, so the list must hold only EmojiDataEntity objects; a false
        // result makes the row rebind.
        return ((EmojiDataEntity) oldItem).isSameContent((EmojiDataEntity) newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        EmojiDataEntity emojiDataEntity = (EmojiDataEntity) oldItem;
        EmojiDataEntity emojiDataEntity2 = (EmojiDataEntity) newItem;
        return emojiDataEntity.getId() == emojiDataEntity2.getId();
    }
}
