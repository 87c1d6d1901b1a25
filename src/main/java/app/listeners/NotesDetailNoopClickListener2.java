/*
 * Carries a NotesDetailViewModel owner field that is never read, and its onClick body is empty.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.notes.NotesDetailViewModel;

public final class NotesDetailNoopClickListener2 implements View.OnClickListener {

    public NotesDetailViewModel owner;

    @Override
    public void onClick(View view) {
        // Nothing to do on click
    }
}
