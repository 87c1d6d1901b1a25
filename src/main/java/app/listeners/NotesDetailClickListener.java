/*
 * Binds a notes detail view model, but clicking it performs no action.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.notes.NotesDetailViewModel;

public final class NotesDetailClickListener implements View.OnClickListener {

    public NotesDetailViewModel notesDetailViewModel;

    @Override
    public void onClick(View view) {
        // Clicks here have no effect
    }
}
