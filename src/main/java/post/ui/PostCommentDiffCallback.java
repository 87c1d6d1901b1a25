/*
 * Diff callback for comment lists: items match by equal comment id and their contents always
 * report equal, so DiffUtil issues no content-change update for a matched comment.
 */
package post.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.post.PostCommentItemModel;

public final class PostCommentDiffCallback extends DiffUtil.ItemCallback<PostCommentItemModel> {
    public boolean areContentsTheSame(final PostCommentItemModel postCommentItemModel, final PostCommentItemModel postCommentItemModel2) {
        return true;
    }

    public boolean areItemsTheSame(final PostCommentItemModel postCommentItemModel, final PostCommentItemModel postCommentItemModel2) {
        return postCommentItemModel.getCommentId().equals(postCommentItemModel2.getCommentId());
    }
}
