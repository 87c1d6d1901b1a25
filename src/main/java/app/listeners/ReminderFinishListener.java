/*
 * Delegates a click to ReminderDetailViewModel.onFinish with the clicked view; the listener holds
 * no state beyond the bound view model.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.reminders.ReminderDetailViewModel;

public final class ReminderFinishListener implements View.OnClickListener {

    public ReminderDetailViewModel viewModel;

    @Override
    public void onClick(View view) {
        ReminderDetailViewModel viewModel = this.viewModel;
        viewModel.onFinish(view);
    }
}
