/*
 * Option-list view model for DewormingTypeItemModel rows over DewormingTypeEntity data, bound
 * through ItemOptionBinding. Its only addition is the local data source it builds.
 */
package com.garlador.client.ui.notes.popup;

import app.dispatch.ModelListDataSource;

import com.garlador.client.core.LocalDataSource;
import com.garlador.client.core.databinding.ItemOptionBinding;
import com.garlador.client.db.entity.DewormingTypeEntity;
import com.garlador.client.widget.paging3.SimpleOptionViewModel;

public class DewormingTypeViewModel extends SimpleOptionViewModel<DewormingTypeItemModel, DewormingTypeEntity, ItemOptionBinding> {

    /**
     * Builds a new ModelListDataSource on each call, passing this view model as both of its first
     * two arguments, with a type-specific last argument.
     */
    @Override
    public final LocalDataSource newLocalDataSource() {
        return new ModelListDataSource(this, this, 13);
    }

}
