/*
 * Removes one pet item from the all-pets view model when a request about that pet succeeds.
 */
package app.pet.handlers;

import com.google.gson.JsonObject;
import com.garlador.client.ui.home.PetItemModel;
import com.garlador.client.ui.pet.AllPetsViewModel;

import io.reactivex.functions.Consumer;

public final class PetListRefreshConsumer implements Consumer {
    public final int kind;
    public final AllPetsViewModel viewModel;
    public final PetItemModel item;

    public PetListRefreshConsumer(AllPetsViewModel viewModel, PetItemModel item, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final void accept(Object obj) {
        // Both kinds do the same removal; they differ only in the value type they accept, kind 0 a
        // JsonObject and any other kind a Boolean, which is otherwise unused.
        switch (this.kind) {
            case 0:
                JsonObject jsonObject = (JsonObject) obj;
                this.viewModel.removePet(this.item);
                return;
            default:
                Boolean status = (Boolean) obj;
                this.viewModel.removePet(this.item);
                return;
        }
    }
}
