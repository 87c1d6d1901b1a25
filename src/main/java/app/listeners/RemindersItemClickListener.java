/*
 * Forwards a reminder list item click to the bound RemindersItemViewModel's onItemClick, together
 * with the clicked view.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.reminders.RemindersItemViewModel;

public final class RemindersItemClickListener implements View.OnClickListener {
    public RemindersItemViewModel viewModel;
    @Override
    public void onClick(View view) {
        RemindersItemViewModel viewModel = this.viewModel;
        viewModel.onItemClick(view);
    }
}
