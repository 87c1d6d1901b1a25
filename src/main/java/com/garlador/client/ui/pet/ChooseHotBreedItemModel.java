/*
 * Marks a breed row as coming from the hot list, so onItemBound applies that pick immediately.
 */
package com.garlador.client.ui.pet;

import com.garlador.client.model.ValueHolder;

import app.config2.ItemBinder;

public class ChooseHotBreedItemModel extends ChooseBreedItemModel {

    public ChooseHotBreedItemModel(ValueHolder data, ItemBinder uiValue) {
        super(data, uiValue);
    }

}
