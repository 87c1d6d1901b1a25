/*
 * Screen that hosts the notification list, tied to NotificationsViewModel through
 * getViewModelClass, and that watches the model's loading event once created. The static open
 * helper reaches this screen through UrlRouter by its route rather than by an explicit intent.
 */
package com.garlador.client.ui.notifications;

import android.os.Bundle;
import android.view.View;

import app.lost.ChangeObserver;
import app.analytics.UrlRouter;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityNotificationsBinding;

public class NotificationsActivity extends ToolBarActivity<ActivityNotificationsBinding, NotificationsViewModel> {

    public static final int FLAG_NONE = 0;

    public static void open(View v) {
        String url = "https://www.garlador.com/app/notification";
        UrlRouter.open(v, url);
    }

    @Override
    public final int getLayoutId() {
        return 2131558517;
    }

    @Override
    public final Class<NotificationsViewModel> getViewModelClass() {
        return NotificationsViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs before the observer is attached to viewModel.loadingEvent.
        super.onCreate(savedInstanceState);
        viewModel.loadingEvent.observe(this, new ChangeObserver(this, 11));
    }

}
