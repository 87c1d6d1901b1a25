/*
 * Item model that wraps a payload for the weight-change list, adding nothing to BasicItemModel.
 */
package com.garlador.client.ui.family;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PetDetail;

/**
 * 体重变化数据ViewModel
 */
public class PetWeightItemModel extends BasicItemModel<PetDetail> {

    public PetWeightItemModel(Object payload) {
        super(payload);
    }
}
