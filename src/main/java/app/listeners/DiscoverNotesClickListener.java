package app.listeners;

import android.view.View;
import app.analytics.UrlRouter;
import app.config2.AppConfig;
import com.garlador.client.ui.discover.DiscoverViewModel;
import com.garlador.client.ui.notes.NotesListActivity;

/**
 * Opens the notes list, routing to third-party login when firstLaunch is false.
 */
public final class DiscoverNotesClickListener implements View.OnClickListener {

    public DiscoverViewModel model;

    @Override
    public void onClick(View view) {
        if (!AppConfig.firstLaunch) {
            UrlRouter.openThirdLogin(view, null);
            return;
        }
        NotesListActivity.open(view);
    }
}
