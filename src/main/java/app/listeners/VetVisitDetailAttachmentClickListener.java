package app.listeners;

import android.view.View;

import com.garlador.client.ui.notes.NotesDetailViewModel;

/**
 * Clicks go to owner.onAttachment with the tapped view.
 */
public final class VetVisitDetailAttachmentClickListener implements View.OnClickListener {

    public NotesDetailViewModel owner;

    @Override
    public void onClick(View view) {
        owner.onAttachment(view);
    }
}
