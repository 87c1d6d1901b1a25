/*
 * Option list view model for one region list; its local data source is a ModelListDataSource given
 * this object twice and the integer 8, where StateViewModel passes 9.
 */
package com.garlador.client.activity.referrer.popup;

import app.dispatch.ModelListDataSource;

import app.repository.StringValue;

import com.garlador.client.core.LocalDataSource;
import com.garlador.client.core.databinding.ItemOptionBinding;
import com.garlador.client.widget.paging3.SimpleOptionViewModel;

import app.db.query.TagQueryHelper;

public class CountryViewModel extends SimpleOptionViewModel<RegionItemModel, StringValue, ItemOptionBinding> {
    public TagQueryHelper queryHelper;

    @Override
    public final LocalDataSource newLocalDataSource() {
        return new ModelListDataSource(this, this, 8);
    }

}
