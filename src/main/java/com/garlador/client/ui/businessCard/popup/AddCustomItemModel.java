/*
 * Supplies the display label for one unit-setting option by looking up a string resource from the
 * wrapped item's selected index.
 */
package com.garlador.client.ui.businessCard.popup;

import app.settings.units.UnitSettingItem;

import app.util3.AndroidUtils;

import com.garlador.client.core.OptionItemModel;
import com.garlador.client.model.ValueHolder;

import app.config2.ItemBinder;

public class AddCustomItemModel extends OptionItemModel<UnitSettingItem> {

    public AddCustomItemModel(ValueHolder data, ItemBinder itemBinder) {
        super(data, itemBinder);
    }

    @Override
    public final String getLabel() {
        UnitSettingItem item = this.data;

        // The selected index is used directly as a position in UnitSettingItem.titleIds, so it
        // must fall inside that array.
        int index = item.selectedIndex;

        return AndroidUtils.getString(UnitSettingItem.titleIds[index]);
    }
}
