/*
 * Routes a click to RemindersListViewModel.onRefreshClick with the clicked view; the field must be
 * assigned before the first click.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.reminders.RemindersListViewModel;

public final class RemindersListClickListener implements View.OnClickListener {

    public RemindersListViewModel viewModel;

    @Override
    public void onClick(View view) {
        RemindersListViewModel viewModel = this.viewModel;
        viewModel.onRefreshClick(view);
    }
}
