/*
 * Tells the list differ how to compare hot-breed rows: the row's wrapped breed id decides
 * identity, and the whole item model's equals decides whether the row is rebound.
 */
package com.garlador.client.ui.pet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public final class ChooseHotBreedDiffCallback extends DiffUtil.ItemCallback<ChooseHotBreedItemModel> {
    @Override
    public boolean areItemsTheSame(@NonNull ChooseHotBreedItemModel oldItem, @NonNull ChooseHotBreedItemModel newItem) {
        return oldItem.data.getBreedId() == newItem.data.getBreedId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull ChooseHotBreedItemModel oldItem, @NonNull ChooseHotBreedItemModel newItem) {
        // Uses the model's equals, so any state the model compares beyond the wrapped breed also
        // triggers a rebind.
        return oldItem.equals(newItem);
    }
}
