/*
 * Tells the list differ how to compare breed rows: rows with the same breed id are the same entry,
 * and a row is rebound when BreedEntity.equals reports any difference.
 */
package com.garlador.client.ui.pet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.BreedEntity;

public final class BreedDiffCallback extends DiffUtil.ItemCallback<BreedEntity> {
    @Override
    public boolean areItemsTheSame(@NonNull BreedEntity oldItem, @NonNull BreedEntity newItem) {
        // A breed whose other fields change but whose id stays the same is updated in place, not
        // removed and reinserted.
        return oldItem.getBreedId() == newItem.getBreedId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull BreedEntity oldItem, @NonNull BreedEntity newItem) {
        return oldItem.equals(newItem);
    }
}
