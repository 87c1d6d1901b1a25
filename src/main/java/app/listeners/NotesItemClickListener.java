/*
 * Opens the note behind a list item by calling the bound item view model's openNote with the
 * clicked view.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.notes.NotesItemViewModel;

public final class NotesItemClickListener implements View.OnClickListener {
    public NotesItemViewModel viewModel;
    @Override
    public void onClick(View view) {
        NotesItemViewModel viewModel = this.viewModel;
        viewModel.openNote(view);
    }
}
