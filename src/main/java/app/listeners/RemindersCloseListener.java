package app.listeners;

import android.view.View;

import com.garlador.client.ui.reminders.RemindersItemViewModel;

/**
 * Close button of the overdue reminder dialog; the reminder item view model must be set first.
 */
public final class RemindersCloseListener implements View.OnClickListener {
    public RemindersItemViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.onClose(view);
    }
}
