/*
 * Declares an editable note screen on the NotesDetailActivity base, inflating the note-other
 * detail layout and using NotesDetailViewModel for its state.
 */
package com.garlador.client.ui.notes;

import com.garlador.client.R;
import com.garlador.client.databinding.ActivityNoteOtherDetailBinding;

public class NoteOtherDetailActivity extends NotesDetailActivity<ActivityNoteOtherDetailBinding> {

    @Override
    public final Class getViewModelClass() {
        return NotesDetailViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_note_other_detail;
    }

}
