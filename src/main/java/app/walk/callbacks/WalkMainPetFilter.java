/*
 * Rx functions that reload the user's pets and reconcile the main walk view model's pets list with
 * them. Mode 0 ignores its Boolean input and chains a pet load into mode 1. Mode 1 receives the
 * loaded list, updates model.pets and emits true so the chain can continue.
 */
package app.walk.callbacks;

import com.garlador.client.data.PetRepository;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.walk.WalkMainViewModel;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class WalkMainPetFilter implements Function {
    public final int mode;
    public final WalkMainViewModel model;

    public WalkMainPetFilter(WalkMainViewModel model, int i) {
        this.mode = i;
        this.model = model;
    }

    @Override
    public final Object apply(Object value) {
        switch (mode) {
            case 0: {
                Boolean it = (Boolean) value;
                // The loaded list is flat-mapped into a new instance in mode 1 that shares the
                // same model.
                return PetRepository.getInstance().loadPets(true, true)
                        .flatMap(new WalkMainPetFilter(model, 1));
            }
            default: {
                List<PetEntity> dbPetsList = (List) value;
                String validPetId = model.petId;

                List<PetEntity> newPetsList;
                // Without a preset pet id, or when walkType is not 0, the current selection is
                // reconciled with the loaded pets; otherwise the preset pet is picked out.
                if (validPetId == null || model.walkType != 0) {
                    // A single loaded pet becomes the selection outright. With several loaded
                    // pets, a null selection stays null.
                    if (dbPetsList.size() == 1) {
                        model.pets = dbPetsList;
                    } else if (model.pets != null) {
                        // Drop previously selected pets that are no longer in the loaded list
                        List<PetEntity> tempPets = new ArrayList<>(model.pets);
                        // Walking backwards keeps remove(i) from shifting the indexes still to
                        // visit: a selection of [A, B, C] with loaded [A, C] removes B and leaves
                        // [A, C].
                        for (int i = tempPets.size() - 1; i >= 0; --i) {
                            Long validPetIdLong = tempPets.get(i).getPetId();
                            boolean stayInTempPets = false;
                            for (PetEntity dbPetIter : dbPetsList) {
                                if (dbPetIter.getPetId().equals(validPetIdLong)) {
                                    stayInTempPets = true;
                                    break;
                                }
                            }
                            if (!stayInTempPets) {
                                tempPets.remove(i);
                            }
                        }
                        // If none of the selected pets remain, the selection is set to null rather
                        // than to an empty list.
                        if (tempPets.isEmpty()) {
                            model.pets = null;
                        } else {
                            model.pets = tempPets;
                        }
                    }
                } else {
                    // Long.valueOf throws NumberFormatException if the preset id is not numeric.
                    Long validPetIdLong = Long.valueOf(validPetId);
                    // If a loaded pet has the preset id, the list is narrowed to that one pet; if
                    // none matches, all loaded pets are kept.
                    for (PetEntity dbPetIter : dbPetsList) {
                        if (dbPetIter.getPetId().equals(validPetIdLong)) {
                            newPetsList = new ArrayList<>(1);
                            dbPetsList = newPetsList;
                            newPetsList.add(dbPetIter);
                            break;
                        }
                    }
                    model.pets = dbPetsList;
                }

                return Single.just(true);
            }
        }
    }
}
