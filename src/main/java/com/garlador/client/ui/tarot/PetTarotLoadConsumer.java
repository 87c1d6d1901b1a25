package com.garlador.client.ui.tarot;

import com.garlador.client.db.entity.PetEntity;

import io.reactivex.functions.Consumer;

/**
 * Receives the pet loaded for the tarot screen (type 0) and shows it: the model takes the pet and
 * its id, and the avatar (421) and name (243) bindings are refreshed.
 */
public final class PetTarotLoadConsumer implements Consumer {
    public final PetTarotViewModel viewModel;
    public final int type;

    public PetTarotLoadConsumer(PetTarotViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public final void accept(Object o) {
        PetEntity pet = (PetEntity) o;
        viewModel.pet = pet;
        viewModel.petId = pet.getPetId();
        viewModel.notifyChange(421);
        viewModel.notifyChange(243);
    }
}
