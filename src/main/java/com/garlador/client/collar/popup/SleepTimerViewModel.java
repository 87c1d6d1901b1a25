/*
 * Option-list view model that shows DurationOption values as SleepTimerItemModel rows, with
 * ItemOptionBinding for each row. Its local data source is a ModelListDataSource that receives
 * this model twice and the constant 16.
 */
package com.garlador.client.collar.popup;

import app.dispatch.ModelListDataSource;

import com.garlador.client.core.LocalDataSource;
import com.garlador.client.core.databinding.ItemOptionBinding;
import com.garlador.client.widget.paging3.SimpleOptionViewModel;

import collar.DurationOption;

public class SleepTimerViewModel extends SimpleOptionViewModel<SleepTimerItemModel, DurationOption, ItemOptionBinding> {

    @Override
    public final LocalDataSource newLocalDataSource() {
        return new ModelListDataSource(this, this, 16);
    }
}
