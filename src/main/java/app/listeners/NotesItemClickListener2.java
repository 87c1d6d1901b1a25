package app.listeners;

import android.view.View;

import com.garlador.client.ui.notes.NotesItemViewModel;

/**
 * Note row clicks go to owner.openNote with the tapped view.
 */
public final class NotesItemClickListener2 implements View.OnClickListener {

    public NotesItemViewModel owner;

    @Override
    public void onClick(View view) {
        owner.openNote(view);
    }
}
