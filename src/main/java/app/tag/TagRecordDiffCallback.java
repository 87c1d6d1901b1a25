/*
 * DiffUtil callback for scan records. Two entries are the same item when their history ids match,
 * and their contents match when isSameRecord says so.
 */
package app.tag;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.TagRecordEntity;

public final class TagRecordDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((TagRecordEntity) oldItem).isSameRecord((TagRecordEntity) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        TagRecordEntity item = (TagRecordEntity) oldItem;
        TagRecordEntity item1 = (TagRecordEntity) newItem;
        return item.getHistoryId() == item1.getHistoryId();
    }
}
