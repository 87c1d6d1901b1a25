/*
 * Handles the outcome of a check made before adding a note, with the constructor used fixing the
 * mode. In mode 0, an integer result of 0 shows a confirm dialog with the pet-limit message, and
 * any other value opens the add-note screen. In mode 1 an error still opens the screen.
 */
package app.notes;

import app.netstats.DelegateHolder;

import app.util3.DialogHelper;

import android.view.View;

import com.garlador.client.R;
import com.garlador.client.ui.notes.NotesDetailActivity;
import com.garlador.client.ui.notes.NotesListViewModel;

import io.reactivex.functions.Consumer;

public final class NotesClickConsumer implements Consumer {
    /**
     * Set only by the constructors: 1 for the (key, view) form and 0 for the form that takes a
     * list view model, which is not kept.
     */
    public final int mode;
    public final int key;
    public final View view;

    public NotesClickConsumer(int key, View view) {
        this.mode = 1;
        this.key = key;
        this.view = view;

    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                int intValue = (Integer) obj;
                if (intValue == 0) {
                    DialogHelper.showConfirmDialog(this.view.getContext(), "", this.view.getContext().getString(R.string.pet_limit_not_unlock), new DelegateHolder(this.view, 10));
                } else {
                    NotesDetailActivity.launchAddNote(this.key, this.view, null, null);
                }
                break;
            default:
                // The error itself is not inspected, so a failed check never stops the add-note
                // screen from opening.
                Throwable throwable = (Throwable)obj;
                NotesDetailActivity.launchAddNote(this.key, this.view, null, null);
                break;
        }
    }

    public NotesClickConsumer(NotesListViewModel model, View view, int key) {
        this.mode = 0;
        this.view = view;
        this.key = key;

    }
}
