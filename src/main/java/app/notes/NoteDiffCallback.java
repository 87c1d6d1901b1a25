package app.notes;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.NoteDetail;

/**
 * Items match by memo id and are redrawn when equals differs. getMemoId must not be null for items
 * in the list.
 */
public final class NoteDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((NoteDetail) obj).equals((NoteDetail)obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        NoteDetail v1 = (NoteDetail) obj;
        return v1.getMemoId().equals(((NoteDetail)obj2).getMemoId());
    }

}
