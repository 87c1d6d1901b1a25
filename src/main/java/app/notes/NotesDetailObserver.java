/*
 * Observes boolean events from the note-detail screen, and a false value does nothing. Type 0
 * returns the note to the caller and closes the screen. Any other type asks the user to pick a
 * retailer type from a two-item dialog.
 */
package app.notes;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.util3.AndroidUtils;
import app.util3.DialogClickListener;
import app.util3.JsonUtils2;

import com.garlador.client.R;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.ui.notes.NotesDetailActivity;
import com.garlador.client.ui.notes.NotesDetailViewModel;

public final class NotesDetailObserver implements Observer {
    public final int type;
    public final NotesDetailActivity activity;

    public NotesDetailObserver(NotesDetailActivity notesDetailActivity, int i) {
        this.type = i;
        this.activity = notesDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        NotesDetailActivity notesDetailActivity = this.activity;
        int i = this.type;
        Boolean bool = (Boolean) obj;

        switch (i) {
            case 0:
                if (bool) {
                    Intent intent = new Intent();
                    // The note is serialized with Gson into the "params" extra and returned with
                    // result code 200. The caller must parse that JSON back into a note.
                    NoteEntity noteEntity = ((NotesDetailViewModel) notesDetailActivity.viewModel).note;
                    intent.putExtra("params", JsonUtils2.gson.toJson(noteEntity));
                    notesDetailActivity.setResult(200, intent);
                    notesDetailActivity.finish();
                }
                break;
            default:
                if (bool) {
                    // The own-business string is item 0 and the other-business string item 1, and
                    // these are the positions the click listener receives.
                    String[] strArr = {AndroidUtils.getString(R.string.own_business), AndroidUtils.getString(R.string.other_business)};
                    AlertDialog.Builder builder = new AlertDialog.Builder(notesDetailActivity);
                    builder.setTitle(R.string.retailer_type_tip);
                    DialogClickListener dialogClickListener = new DialogClickListener(notesDetailActivity, 2);
                    // A checked index of -1 leaves both items unselected when the dialog opens.
                    builder.setSingleChoiceItems(strArr, -1, dialogClickListener);
                    AlertDialog create = builder.create();
                    create.show();
                }
                break;
        }
    }
}
