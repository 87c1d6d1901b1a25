/*
 * Wraps one BrandEntity as a selectable option whose label is the entity's content text. Storage
 * and binding come from the value holder and item binder passed to OptionItemModel.
 */
package com.garlador.client.ui.notes.popup;

import com.garlador.client.core.OptionItemModel;
import com.garlador.client.db.entity.BrandEntity;
import com.garlador.client.model.ValueHolder;

import app.config2.ItemBinder;

public class BrandItemModel extends OptionItemModel<BrandEntity> {

    public BrandItemModel(ValueHolder keyValueStore, ItemBinder itemBinder) {
        super(keyValueStore, itemBinder);
    }

    @Override
    public final String getLabel(){
        return data.getContent();
    }

}
