/*
 * A submit click calls owner.onSave with the tapped view, so submitting and saving share one path.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.notes.NotesDetailViewModel;

public final class NotesDetailSubmitClickListener implements View.OnClickListener {

    public NotesDetailViewModel owner;

    @Override
    public void onClick(View view) {
        owner.onSave(view);
    }
}
