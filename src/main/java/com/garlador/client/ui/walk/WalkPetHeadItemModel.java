/*
 * Item model for one pet head, carrying a PetEntity.
 */
package com.garlador.client.ui.walk;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PetEntity;

public class WalkPetHeadItemModel extends BasicItemModel<PetEntity> {
}
