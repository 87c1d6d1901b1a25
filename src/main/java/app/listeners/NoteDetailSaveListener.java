/*
 * Routes a click to the notes detail view model's onSave method with the clicked view; the field
 * must be assigned before use.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.notes.NotesDetailViewModel;

public final class NoteDetailSaveListener implements View.OnClickListener {

    public NotesDetailViewModel viewModel;

    @Override
    public void onClick(View view) {
        NotesDetailViewModel viewModel = this.viewModel;
        viewModel.onSave(view);
    }
}
