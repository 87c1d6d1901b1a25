/*
 * Forwards each click to the notes detail view model's onSave, passing the clicked view.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.notes.NotesDetailViewModel;

public final class NotesSaveClickListener implements View.OnClickListener {

    public NotesDetailViewModel notesDetailViewModel;

    @Override
    public void onClick(View view) {
        notesDetailViewModel.onSave(view);
    }
}
