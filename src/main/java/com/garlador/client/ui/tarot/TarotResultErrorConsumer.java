/*
 * RxJava error handler for result-screen requests that re-enables the menu item, clears the
 * loading state and shows an error toast using the layout's context. The from value only changes
 * the order of the first two steps, and both branches end in the same state.
 */
package com.garlador.client.ui.tarot;

import android.view.MenuItem;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.reactivex.functions.Consumer;

import app.session.UserSession;

public final class TarotResultErrorConsumer implements Consumer<Throwable> {

    public final TarotResultViewModel viewModel;
    public final MenuItem menuItem;
    public final ConstraintLayout layout;
    public final int from;

    public TarotResultErrorConsumer(TarotResultViewModel viewModel, MenuItem menuItem, ConstraintLayout layout, int from) {
        this.from = from;
        this.viewModel = viewModel;
        this.menuItem = menuItem;
        this.layout = layout;
    }

    @Override
    public final void accept(Throwable throwable) {
        if (from == 0) {
            menuItem.setEnabled(true);
            viewModel.loadingState.setValue(false);
            UserSession.showErrorToast(throwable, layout.getContext(), 0);
        } else {
            viewModel.loadingState.setValue(false);
            menuItem.setEnabled(true);
            UserSession.showErrorToast(throwable, layout.getContext(), 0);
        }
    }
}
