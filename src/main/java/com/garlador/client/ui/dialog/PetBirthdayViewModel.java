/*
 * Plain view model holding one PetDetail, set by callers, with no behavior.
 */
package com.garlador.client.ui.dialog;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.PetDetail;

public class PetBirthdayViewModel extends BasicViewModel {

    public PetDetail petDetail;

    public PetBirthdayViewModel() {
    }

}
