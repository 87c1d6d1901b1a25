/*
 * Item model for pet entries that hands its detail object straight to BasicItemModel.
 */
package com.garlador.client.ui.device.card;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PetEntity;

public class PetCardItemModel extends BasicItemModel<PetEntity> {

    public PetCardItemModel(Object detail) {
        super(detail);
    }
}
