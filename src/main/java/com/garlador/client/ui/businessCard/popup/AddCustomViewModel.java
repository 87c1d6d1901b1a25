/*
 * Option-list view model for the custom-item popup, with item models, UnitSettingItem data and the
 * ItemBCardCustomBinding row layout. It pairs a lazily built adapter with an OptionSource data
 * source.
 */
package com.garlador.client.ui.businessCard.popup;

import app.settings.units.UnitSettingItem;

import app.ui.popups.TypedOptionAdapter;

import app.ui.reminders.OptionSource;

import com.garlador.client.core.LocalDataSource;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.databinding.ItemBCardCustomBinding;
import com.garlador.client.widget.paging3.SimpleOptionViewModel;

public class AddCustomViewModel extends SimpleOptionViewModel<AddCustomItemModel, UnitSettingItem, ItemBCardCustomBinding> {

    @Override
    public final Paging3Adapter getPagingAdapter() {

        // The adapter is created on the first call and kept in the inherited field, so later calls
        // return the same instance.
        if (adapter == null) {
            adapter = new TypedOptionAdapter(0);
        }
        return adapter;
    }

    @Override
    public final LocalDataSource newLocalDataSource() {

        // Each call builds a new data source bound to this view model.
        return new OptionSource(this, 1);
    }
}
