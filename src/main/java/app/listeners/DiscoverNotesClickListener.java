package app.listeners;

import android.view.View;

import com.garlador.client.ui.notes.NotesListActivity;
import com.garlador.client.ui.discover.DiscoverViewModel;

/**
 * Opens the notes list from the discover tools.
 */
public final class DiscoverNotesClickListener implements View.OnClickListener {
    public DiscoverViewModel model;

    @Override
    public void onClick(View view) {
        NotesListActivity.open(view);
    }
}
