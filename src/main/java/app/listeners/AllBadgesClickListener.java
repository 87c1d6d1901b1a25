/*
 * Opens the all-badges screen from the clicked view. The check-in view model field is held but
 * never read.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.badges.AllBadgesActivity;
import com.garlador.client.ui.task.CheckInViewModel;

public final class AllBadgesClickListener implements View.OnClickListener {

    public CheckInViewModel viewModel;

    @Override
    public void onClick(View view) {
        AllBadgesActivity.open(view);
    }
}
