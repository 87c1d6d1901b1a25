/*
 * Sends the confirm click to owner.onSave with the tapped view, the same call the save and submit
 * listeners make.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.notes.NotesDetailViewModel;

public final class NotesDetailConfirmClickListener implements View.OnClickListener {

    public NotesDetailViewModel owner;

    @Override
    public void onClick(View view) {
        owner.onSave(view);
    }
}
