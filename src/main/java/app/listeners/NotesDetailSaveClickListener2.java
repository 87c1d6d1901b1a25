/*
 * Passes a click to owner.onSave with the tapped view; the saving itself is left to the view
 * model.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.notes.NotesDetailViewModel;

public final class NotesDetailSaveClickListener2 implements View.OnClickListener {

    public NotesDetailViewModel owner;

    @Override
    public void onClick(View view) {
        owner.onSave(view);
    }
}
