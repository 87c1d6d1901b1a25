/*
 * Plain view model holding a PetDetail and two int fields, position and status, both starting at
 * 0.
 */
package com.garlador.client.ui.dialog;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.PetDetail;

public class StayWithMeViewModel extends BasicViewModel {

    public PetDetail petDetail;

    public int position = 0;

    public int status = 0;

    public StayWithMeViewModel () {
    }
}
