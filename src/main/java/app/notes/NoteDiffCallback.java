/*
 * Tells the note list's diffing which rows are the same note, by memo id, and whether a row's
 * content changed, by full equals on the NoteDetail.
 */
package app.notes;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.NoteDetail;

public final class NoteDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((NoteDetail) oldItem).equals((NoteDetail)newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        NoteDetail v1 = (NoteDetail) oldItem;
        return v1.getMemoId().equals(((NoteDetail)newItem).getMemoId());
    }

}
