package app.listeners;

import android.view.View;

import com.garlador.client.ui.notes.NotesDetailViewModel;

/**
 * Serves the two attachment-limit texts of the note form: a tap passes to the view model's
 * attachment handler, which offers membership to users without it.
 */
public final class NotesDetailActionListener implements View.OnClickListener {

    public NotesDetailViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.onAttachment(view);
    }
}
