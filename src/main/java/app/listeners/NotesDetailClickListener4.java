/*
 * Passes a click straight to the notes detail view model's onAttachment, together with the clicked
 * view.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.notes.NotesDetailViewModel;

public final class NotesDetailClickListener4 implements View.OnClickListener {

    public NotesDetailViewModel viewModel;

    @Override
    public void onClick(View v) {
        viewModel.onAttachment(v);
    }
}
