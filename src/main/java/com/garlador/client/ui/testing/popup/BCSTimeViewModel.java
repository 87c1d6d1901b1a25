/*
 * Option list view model for BcsTime choices whose entries are BCSTimeItemModel items bound
 * through ItemOptionBinding, with data served locally.
 */
package com.garlador.client.ui.testing.popup;

import app.dispatch.ModelListDataSource;

import time.BcsTime;

import com.garlador.client.core.LocalDataSource;
import com.garlador.client.core.databinding.ItemOptionBinding;
import com.garlador.client.widget.paging3.SimpleOptionViewModel;

public class BCSTimeViewModel extends SimpleOptionViewModel<BCSTimeItemModel, BcsTime, ItemOptionBinding> {

    @Override
    public final LocalDataSource newLocalDataSource() {
        // This model is passed as both of the data source's first two arguments.
        return new ModelListDataSource(this, this, 5);
    }

}
