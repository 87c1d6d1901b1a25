/*
 * Option list view model for walk goals that also holds a selected index starting at 0; its data
 * source is built with the argument 7.
 */
package com.garlador.client.ui.walk.popup;

import app.dispatch.ModelListDataSource;

import com.garlador.client.core.LocalDataSource;
import com.garlador.client.core.databinding.ItemOptionBinding;
import com.garlador.client.ui.walk.data.WalkTarget;
import com.garlador.client.widget.paging3.SimpleOptionViewModel;

public class WalkTargetViewModel extends SimpleOptionViewModel<WalkTargetItemModel, WalkTarget, ItemOptionBinding> {

    public int selectedIndex = 0;

    @Override
    public LocalDataSource newLocalDataSource() {
        return new ModelListDataSource(this, this, 7);
    }


}
