/*
 * A Discover click handler that passes the tapped view to TelroVoEventActivity.open with no
 * firstLaunch check, so the page opens in any launch state.
 */
package app.listeners;

import android.view.View;
import com.garlador.client.activity.telroVo.TelroVoEventActivity;
import com.garlador.client.ui.discover.DiscoverViewModel;

/**
 * Opens the walking event page.
 */
public final class DiscoverEventsClickListener implements View.OnClickListener {

    public DiscoverViewModel model;

    @Override
    public void onClick(View view) {
        TelroVoEventActivity.open(view);
    }
}
