package com.garlador.client.ui.vip;

import com.garlador.client.core.Paging3AdvancedViewModel;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.pet.ChoosePetItemModel;
import com.garlador.client.ui.pet.ChoosePetViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Paging map step that turns each loaded entity into its item view model. Kind 12: the view model
 * is a Paging3AdvancedViewModel, which builds the item itself. Any other kind (14): the view
 * model is a ChoosePetViewModel and the item is a PetEntity it listens to.
 */
public final class ItemMapper implements Function1 {
    public final Object viewModel;
    public final int kind;

    public ItemMapper(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 12:
                return ((Paging3AdvancedViewModel) this.viewModel).createItemViewModel(item);
            default:
                return new ChoosePetItemModel((PetEntity) item, (ChoosePetViewModel) this.viewModel);
        }
    }
}
