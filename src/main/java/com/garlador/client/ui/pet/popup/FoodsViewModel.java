/*
 * An option popup for foods that supplies dictionary type 13 and a blank food entity for
 * user-added entries.
 */
package com.garlador.client.ui.pet.popup;

import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.OptFoodEntity;

public class FoodsViewModel extends PetDocOptionsViewModel<OptFoodEntity> {
    @Override
    public final int getOptionType() {
        // This value picks the dictionary that is fetched and read, and it is also the storage key
        // for pending entries.
        return 13;
    }

    @Override
    public final FixedDictImp createEntity() {
        return new OptFoodEntity();
    }
}
