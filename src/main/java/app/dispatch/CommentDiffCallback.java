/*
 * Diffing rule for comment rows: rows with the same comment id count as one item, and their
 * contents always count as unchanged, so DiffUtil never asks to rebind a kept id.
 */
package app.dispatch;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.PostCommentEntity;

public final class CommentDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((PostCommentEntity) oldItem).getCommentId() == ((PostCommentEntity) newItem).getCommentId();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return true;
    }
}
