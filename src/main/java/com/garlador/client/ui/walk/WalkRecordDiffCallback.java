/*
 * Tells a RecyclerView's DiffUtil how to compare walk records: items match by walk ID, and because
 * contents never compare equal, every matched item is rebound on each list update.
 */
package com.garlador.client.ui.walk;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.WalkRecordEntity;

public final class WalkRecordDiffCallback extends DiffUtil.ItemCallback<WalkRecordEntity> {
    @Override
    public boolean areItemsTheSame(@NonNull WalkRecordEntity oldItem, @NonNull WalkRecordEntity newItem) {
        return oldItem.getWalkId() == newItem.getWalkId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull WalkRecordEntity oldItem, @NonNull WalkRecordEntity newItem) {
        return false;
    }
}
