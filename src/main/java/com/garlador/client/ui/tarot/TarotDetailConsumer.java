/*
 * Applies a loaded PetDetail to a view model: type 0 targets the tarot draw model and any other
 * type targets the result model. The pet is replaced, and bound views are notified, only when
 * isSameAs reports a different pet.
 */
package com.garlador.client.ui.tarot;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.PetDetail;

import io.reactivex.functions.Consumer;

public final class TarotDetailConsumer implements Consumer {
    public final int type;
    public final BasicViewModel model;

    public TarotDetailConsumer(BasicViewModel  model, int type) {
        this.type= type;
        this.model= model;
    }

    @Override
    public final void accept(Object o) {
        switch(type){
            case 0:
                PetDetail pet =(PetDetail)o;
                PetTarotViewModel viewModel= (PetTarotViewModel)model;
                if (!pet.isSameAs(viewModel.pet)) {
                    viewModel.pet=(pet);
                // Only the draw model also stores petId, which TarotAdGate compares with the
                // cached ids and which the result screen receives.
                viewModel.petId=(pet.getPetId());
                viewModel.notifyChange(421);
                viewModel.notifyChange(243);
                }
                return;
                default:
                    PetDetail pet4= (PetDetail) o;
                    TarotResultViewModel viewModel4= (TarotResultViewModel)model;
                    if (!pet4.isSameAs(viewModel4.pet)) {
                        viewModel4.pet=(pet4);
                        viewModel4.notifyChange(421);
                        viewModel4.notifyChange(243);
                    }
                    return;
        }
    }
}
