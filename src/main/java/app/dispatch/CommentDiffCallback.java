package app.dispatch;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.PostCommentEntity;

/**
 * Contents always count as equal, so a comment with an unchanged id is never rebound by the diff.
 */
public final class CommentDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((PostCommentEntity) obj).getCommentId() == ((PostCommentEntity) obj2).getCommentId();
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return true;
    }
}
