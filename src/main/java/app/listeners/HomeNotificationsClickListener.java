/*
 * Each click opens the notifications screen directly, with no login check first.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.home.HomeViewModel;
import com.garlador.client.ui.notifications.NotificationsActivity;

public final class HomeNotificationsClickListener implements View.OnClickListener {

    public HomeViewModel viewModel;

    @Override
    public void onClick(View view) {
        NotificationsActivity.open(view);
    }
}
