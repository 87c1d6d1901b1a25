package app.meitu.list;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.meitu.db.entity.EmojiDataEntity;

/**
 * Items match by getId() alone; same id with different content counts as a change to that item
 * rather than a remove and insert
 */
public final class EmojiDiffCallback extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((EmojiDataEntity) obj).isSameContent((EmojiDataEntity) obj2);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        EmojiDataEntity emojiDataEntity = (EmojiDataEntity) obj;
        EmojiDataEntity emojiDataEntity2 = (EmojiDataEntity) obj2;
        return emojiDataEntity.getId() == emojiDataEntity2.getId();
    }
}
