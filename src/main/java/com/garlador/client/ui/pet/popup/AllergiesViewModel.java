/*
 * An option popup for allergies that supplies dictionary type 12 and a blank allergy entity for
 * user-added entries.
 */
package com.garlador.client.ui.pet.popup;

import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.OptAllergiesEntity;

public class AllergiesViewModel extends PetDocOptionsViewModel<OptAllergiesEntity> {
    @Override
    public final int getOptionType() {
        // This value picks the dictionary that is fetched and read, and it is also the storage key
        // for pending entries.
        return 12;
    }

    @Override
    public final FixedDictImp createEntity() {
        return new OptAllergiesEntity();
    }
}
