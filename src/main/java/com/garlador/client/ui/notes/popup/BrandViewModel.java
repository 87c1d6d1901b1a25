/*
 * Option-list view model for BrandItemModel rows over BrandEntity data, bound through
 * ItemOptionBinding. Its only addition is the local data source it builds.
 */
package com.garlador.client.ui.notes.popup;

import app.dispatch.ModelListDataSource;

import com.garlador.client.core.LocalDataSource;
import com.garlador.client.core.databinding.ItemOptionBinding;
import com.garlador.client.db.entity.BrandEntity;
import com.garlador.client.widget.paging3.SimpleOptionViewModel;

public class BrandViewModel extends SimpleOptionViewModel<BrandItemModel, BrandEntity, ItemOptionBinding> {

    /**
     * Builds a new ModelListDataSource on each call, passing this view model as both of its first
     * two arguments.
     */
    @Override
    public final LocalDataSource newLocalDataSource() {
        return new ModelListDataSource(this, this, 11);
    }

}
