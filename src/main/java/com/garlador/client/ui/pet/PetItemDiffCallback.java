/*
 * Tells the list differ how to compare home pet rows: the pet id string decides identity, and a
 * rebind needs the model's equals and the selected flag to both match.
 */
package com.garlador.client.ui.pet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.home.PetItemModel;

public final class PetItemDiffCallback extends DiffUtil.ItemCallback<PetItemModel> {
    @Override
    public boolean areItemsTheSame(@NonNull PetItemModel oldItem, @NonNull PetItemModel newItem) {
        return oldItem.pet.getPetId().equals(newItem.pet.getPetId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull PetItemModel oldItem, @NonNull PetItemModel newItem) {
        // The selected flag is compared separately as well, so a selection change causes a rebind
        // whatever the model's equals covers.
        return oldItem.equals(newItem)
                && oldItem.selected == newItem.selected;
    }
}
