/*
 * Pairs one walk record with its pet so a list row can show both.
 */
package com.garlador.client.ui.walk;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.walk.data.WalkRecord;

public class WalkFinishItemView extends BasicItemModel<WalkRecord> {
    public final PetEntity pet;

    public WalkFinishItemView(WalkRecord entity, PetEntity pet) {
        super(entity);
        this.pet = pet;
    }
}
