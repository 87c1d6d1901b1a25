/*
 * Tells the list differ how to compare pet-choice rows: the pet id string decides identity, and a
 * row is rebound when its selection flag changes or the pet's content differs.
 */
package com.garlador.client.ui.pet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public final class ChoosePetDiffCallback extends DiffUtil.ItemCallback<ChoosePetItemModel> {
    @Override
    public boolean areItemsTheSame(@NonNull ChoosePetItemModel oldItem, @NonNull ChoosePetItemModel newItem) {
        return oldItem.pet.getPetId().equals(newItem.pet.getPetId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull ChoosePetItemModel oldItem, @NonNull ChoosePetItemModel newItem) {
        // The flag is checked first, so toggling selection alone forces a rebind even when
        // isSameAs reports the pet unchanged.
        return oldItem.selected == newItem.selected && oldItem.pet.isSameAs(newItem.pet);
    }
}
