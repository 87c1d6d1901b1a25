/*
 * Declares a read-only note screen on the NotesReadOnlyActivity base, inflating the note-other
 * read-only layout bound to NotesDetailViewModel.
 */
package com.garlador.client.ui.notes;

import com.garlador.client.R;
import com.garlador.client.databinding.ActivityNoteOtherReadOnlyBinding;

public class NoteOtherReadOnlyActivity extends NotesReadOnlyActivity<ActivityNoteOtherReadOnlyBinding> {

    @Override
    public final Class getViewModelClass() {
        return NotesDetailViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_note_other_read_only;
    }

}
