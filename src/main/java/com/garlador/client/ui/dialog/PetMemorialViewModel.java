/*
 * Plain view model holding one PetEntity, set by callers, with no behavior.
 */
package com.garlador.client.ui.dialog;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.PetEntity;

public class PetMemorialViewModel extends BasicViewModel {

    public PetEntity pet;

    public PetMemorialViewModel() {
    }
}
