package app.listeners;

import android.view.View;

import com.garlador.client.ui.notes.NotesTypeItemModel;

/**
 * Forwards a tap on a note type to its item model, which reports the choice.
 */
public final class NotesTypeClickListener implements View.OnClickListener {
    public NotesTypeItemModel model;

    @Override
    public void onClick(View view) {
        model.onItemClick(view);
    }
}
