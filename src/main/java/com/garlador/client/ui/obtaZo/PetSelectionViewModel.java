/*
 * Extends the pet chooser to owned pets only and, after each item click, recomputes two flags. One
 * says whether every listed pet is selected, which swaps a text and color resource pair. The other
 * says whether any pet is selected. Each flag notifies its binding ids only when its value
 * actually changes.
 */
package com.garlador.client.ui.obtaZo;

import android.view.View;

import androidx.paging.ExperimentalPagingApi;

import com.garlador.client.R;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.pet.ChoosePetItemModel;
import com.garlador.client.ui.pet.ChoosePetViewModel;

import java.util.List;

@ExperimentalPagingApi
public class PetSelectionViewModel extends ChoosePetViewModel {

    public boolean hasPets = false;

    public Integer textRes = 2132017321;

    public Integer colorRes = R.color.lightyellow;


    public PetSelectionViewModel() {
        ownedOnly = true;
    }


    /**
     * Starts true, matching the initial textRes and colorRes pair set above.
     */
    public boolean allSelected = true;


    @Override
    public final void onActivityStart() {
        subscribeData();
    }

    @Override
    public final void onItemClick(ChoosePetItemModel itemModel, View view) {

        super.onItemClick(itemModel, view);

        List<PetEntity> selectedPets = getSelectedPets();

        // Compares the adapter's item count with the selection size; with 3 items, 3 selected
        // gives true and 2 gives false.
        setAllSelected(adapter.getItemCount() == selectedPets.size());


        boolean hasAnySelected = !selectedPets.isEmpty();
        if (hasPets != hasAnySelected) {
            hasPets = hasAnySelected;
            // Fires only on a change between none and some selected, not on every click.
            notifyChange(339);
        }

    }


    public final void setAllSelected(boolean allSelected) {

        if (this.allSelected == allSelected) {
            return;
        }
        this.allSelected = allSelected;

        if (allSelected) {
            this.textRes = 2132017321;
            this.colorRes = R.color.lightyellow;

        } else {
            this.textRes = 2132017394;
            this.colorRes = R.color.red;

        }

        // Both ids fire together because text and color always change as a pair.
        notifyChange(345);
        notifyChange(346);
    }
}
