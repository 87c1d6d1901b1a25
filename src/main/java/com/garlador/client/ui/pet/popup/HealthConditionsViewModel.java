/*
 * An option popup for health conditions that supplies dictionary type 11 and a blank entity for
 * user-added entries.
 */
package com.garlador.client.ui.pet.popup;

import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.OptHealthConditionsEntity;

public class HealthConditionsViewModel extends PetDocOptionsViewModel<OptHealthConditionsEntity> {
    @Override
    public final int getOptionType() {
        // This value picks the dictionary that is fetched and read, and it is also the storage key
        // for pending entries.
        return 11;
    }

    @Override
    public final FixedDictImp createEntity() {
        return new OptHealthConditionsEntity();
    }
}
