/*
 * Diff rules for the tarot archive list. Rows are the same item when their wrapped
 * TarotArchiveDetail message ids match, and they have the same contents when the item models are
 * equal.
 */
package com.garlador.client.ui.tarot;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.TarotArchiveDetail;

import java.util.Objects;

public final class TarotArchivesDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        TarotArchiveDetail oldTask = (TarotArchiveDetail)((BasicItemModel)oldItem).data;
        TarotArchiveDetail newTask = (TarotArchiveDetail)((BasicItemModel)newItem).data;
        // Objects.equals treats two null message ids as a match.
        return Objects.equals(oldTask.getMessageId(), newTask.getMessageId());
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        TarotArchivesItemModel oldTask = (TarotArchivesItemModel)oldItem;
        TarotArchivesItemModel newTask = (TarotArchivesItemModel)newItem;
        return oldTask.equals(newTask);
    }
}
