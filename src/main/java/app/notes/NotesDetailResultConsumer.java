/*
 * Handles responses and errors from note-detail requests, with the constructor's type choosing the
 * branch. Type 0 finishes the screen on code 200 and shows the error otherwise. Type 1 also posts
 * pet events for a note without a memo id, shows a success toast and clears loading. Types 2, 3
 * and any other value are error paths: they clear loading and pass the throwable to the session
 * error handler.
 */
package app.notes;

import android.view.View;
import android.widget.Toast;

import app.session.UserSession;

import com.garlador.client.R;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.notes.NotesDetailViewModel;

import app.dispatch.ErrorHandler;

import io.reactivex.functions.Consumer;

import events.EventBus;

public final class NotesDetailResultConsumer implements Consumer {
    public final int type;
    public final NotesDetailViewModel model;
    public final View view;

    public NotesDetailResultConsumer(NotesDetailViewModel notesDetailViewModel, View view, int i) {
        this.type = i;
        this.model = notesDetailViewModel;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        NotesDetailViewModel notesDetailViewModel = this.model;
        switch (this.type) {
            // Unlike every other branch, type 0 leaves the loading flag as it is.
            case 0:
                ResponseData responseData = (ResponseData) obj;
                if (responseData.getCode() == 200) {
                    notesDetailViewModel.finishEvent.setValue(true);
                } else {
                    ErrorHandler.showResponseError(responseData, this.view.getContext(), 0);
                }
                break;
            case 1:
                ResponseData responseData2 = (ResponseData) obj;
                if (responseData2.getCode() == 200) {
                    NoteEntity note = notesDetailViewModel.note;
                    // Events are posted only when the note has no memo id yet. A note that already
                    // has one goes straight to finishing.
                    if (note != null && note.getMemoId() == null) {
                        // Event 11 is posted with the pet id for every such note. Then at most one
                        // of 12, 13 or 14 follows, for note types 1, 2 and 4; any other type adds
                        // nothing.
                        EventBus.getInstance().post(11, notesDetailViewModel.note.getPetId());
                        if (notesDetailViewModel.note.getType() == 1) {
                            EventBus.getInstance().post(12, notesDetailViewModel.note.getPetId());
                        } else if (notesDetailViewModel.note.getType() == 2) {
                            EventBus.getInstance().post(13, notesDetailViewModel.note.getPetId());
                        } else if (notesDetailViewModel.note.getType() == 4) {
                            EventBus.getInstance().post(14, notesDetailViewModel.note.getPetId());
                        }
                    }
                    notesDetailViewModel.finishEvent.setValue(true);
                    Toast.makeText(this.view.getContext(), R.string.msg_operation_success, Toast.LENGTH_SHORT).show();
                } else {
                    // This failure path passes flag 1 to the error display, where type 0 passes 0.
                    ErrorHandler.showResponseError(responseData2, this.view.getContext(), 1);
                }
                notesDetailViewModel.loading.setValue(false);
                break;
            case 2:
                Throwable throwable = (Throwable) obj;
                // Cases 2, 3 and the default are identical: loading is cleared first, then the
                // error handler runs with flag 1.
                notesDetailViewModel.loading.setValue(false);
                UserSession.handleError(throwable, this.view.getContext(), 1);
                break;
            case 3:
                Throwable throwable2 = (Throwable) obj;
                notesDetailViewModel.loading.setValue(false);
                UserSession.handleError(throwable2, this.view.getContext(), 1);
                break;
            default:
                Throwable throwable3 = (Throwable) obj;
                notesDetailViewModel.loading.setValue(false);
                UserSession.handleError(throwable3, this.view.getContext(), 1);
                break;
        }
    }
}
