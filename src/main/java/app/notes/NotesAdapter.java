/*
 * Paging adapter for note rows. Each NoteDetail gets its own NotesItemViewModel, and every
 * position uses the same note row layout.
 */
package app.notes;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.R;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.ui.notes.NotesItemViewModel;

public final class NotesAdapter extends Paging3Adapter {
    /**
     * The item callback, such as a NoteDiffCallback, goes to the paging base class, which uses it
     * to compare old and new pages.
     */
    public NotesAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    @Override
    public final BasicViewModel createViewModel(int position, Object model) {
        NoteDetail detail = (NoteDetail) model;
        return new NotesItemViewModel(detail);
    }

    @Override
    public final int getLayoutResId(int position) {
        return R.layout.item_notes_in_pet;
    }
}
