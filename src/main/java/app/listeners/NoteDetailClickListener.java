/*
 * Routes a click to the notes detail view model's onAttachment method, passing the clicked view;
 * viewModel must be bound first.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.notes.NotesDetailViewModel;

public final class NoteDetailClickListener implements View.OnClickListener {

    public NotesDetailViewModel viewModel;
    @Override
    public void onClick(View view) {
        NotesDetailViewModel viewModel = this.viewModel;
        viewModel.onAttachment(view);
    }
}
