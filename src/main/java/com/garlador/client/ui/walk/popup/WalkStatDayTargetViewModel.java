/*
 * Option list view model for walk goals; its local data source is a ModelListDataSource given this
 * object twice and the argument 6.
 */
package com.garlador.client.ui.walk.popup;

import app.dispatch.ModelListDataSource;

import com.garlador.client.core.LocalDataSource;
import com.garlador.client.core.databinding.ItemOptionBinding;
import com.garlador.client.ui.walk.data.WalkTarget;
import com.garlador.client.widget.paging3.SimpleOptionViewModel;

public class WalkStatDayTargetViewModel extends SimpleOptionViewModel<WalkTargetItemModel, WalkTarget, ItemOptionBinding> {

    @Override
    public LocalDataSource newLocalDataSource() {
        return new ModelListDataSource(this, this, 6);
    }
}
