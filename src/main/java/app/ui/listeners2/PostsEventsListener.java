/*
 * Opens the events page in the app router and logs an analytics event for the tap.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.ui.post.PostsViewModel;

import app.analytics.Analytics;
import app.analytics.UrlRouter;

public final class PostsEventsListener implements View.OnClickListener {
    public PostsViewModel viewModel;

    @Override
    public void onClick(View v) {
        UrlRouter.open(v, "https://www.garlador.com/app/events/index");
        Analytics.logEvent("event_home_event");
    }
}
