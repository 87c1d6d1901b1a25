package app.util3;

import android.content.DialogInterface;

import com.garlador.client.ui.notes.NotesDetailActivity;
import com.garlador.client.ui.notes.NotesDetailViewModel;

/**
 * Button listener of the confirm dialog: the positive button (which 1) calls
 * callback.onConfirm, the negative one (which 0) callback.onCancel. The dialog closes
 * either way. Mode 2 is the note screen's retailer-type choice: once a type is picked, the dialog
 * closes and the note's save goes on.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final DateChangeListener callback;
    public final int which;
    public final NotesDetailActivity activity;

    public DialogClickListener(DateChangeListener callback, int which) {
        this.callback = callback;
        this.which = which;
        this.activity = null;
    }

    public DialogClickListener(NotesDetailActivity activity, int which) {
        this.callback = null;
        this.which = which;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        if (this.which == 2) {
            dialog.dismiss();
            ((NotesDetailViewModel) activity.viewModel).onSave(activity.binding.getRoot());
            return;
        }
        if (this.which == 1) {
            this.callback.onConfirm();
        } else {
            this.callback.onCancel();
        }
    }
}
