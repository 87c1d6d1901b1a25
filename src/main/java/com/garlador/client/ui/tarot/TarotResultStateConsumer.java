/*
 * Success handler for loading a reading that re-enables the menu item, records whether the result
 * came from the archive, shows the result and clears loading. From 0 sets archiveLoaded to false
 * and any other value sets it to true; the emitted Boolean is ignored.
 */
package com.garlador.client.ui.tarot;

import android.view.MenuItem;

import io.reactivex.functions.Consumer;

public final class TarotResultStateConsumer implements Consumer<Boolean> {

    public final TarotResultViewModel viewModel;
    public final MenuItem menuItem;
    public final int from;


    public TarotResultStateConsumer(TarotResultViewModel viewModel, MenuItem menuItem, int from) {
        this.from = from;
        this.viewModel = viewModel;
        this.menuItem = menuItem;
    }

    @Override
    public final void accept(Boolean boo) {
        if (from == 0) {
            menuItem.setEnabled(true);
            viewModel.archiveLoaded = false;
            viewModel.showResult.setValue(true);
            viewModel.loadingState.setValue(false);
        } else {
            menuItem.setEnabled(true);
            viewModel.archiveLoaded = true;
            viewModel.showResult.setValue(true);
            viewModel.loadingState.setValue(false);
        }
    }
}
