/*
 * Item model that wraps one WalkRecordEntity for a list row, passing the data and the ItemBinder
 * to BasicItemModel unchanged.
 */
package com.garlador.client.ui.walk;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.WalkRecordEntity;

import app.config2.ItemBinder;

public class WalkRecordItemModel extends BasicItemModel<WalkRecordEntity> {

    public WalkRecordItemModel(Object data, ItemBinder listener) {
        super(data, listener);
    }
}
