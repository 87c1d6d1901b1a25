package app.listeners;

import android.view.View;

import com.garlador.client.ui.reminders.RemindersItemViewModel;

/**
 * Done button of the overdue reminder dialog; the reminder item view model must be set first.
 */
public final class RemindersFinishListener implements View.OnClickListener {
    public RemindersItemViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.onFinish(view);
    }
}
