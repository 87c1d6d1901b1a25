/*
 * Wraps one DewormingTypeEntity as a selectable option whose label is the entity's content text.
 * Storage and binding come from the value holder and item binder given to OptionItemModel.
 */
package com.garlador.client.ui.notes.popup;

import com.garlador.client.core.OptionItemModel;
import com.garlador.client.db.entity.DewormingTypeEntity;
import com.garlador.client.model.ValueHolder;

import app.config2.ItemBinder;

public class DewormingTypeItemModel extends OptionItemModel<DewormingTypeEntity> {

    public DewormingTypeItemModel(ValueHolder keyValueStore, ItemBinder itemBinder) {
        super(keyValueStore, itemBinder);
    }

    @Override
    public final String getLabel(){
        return data.getContent();
    }

}
