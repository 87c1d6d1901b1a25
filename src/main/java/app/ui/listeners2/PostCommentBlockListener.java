/*
 * Asks for confirmation before blocking a user from a comment screen, and does nothing when the
 * viewer owns the post. The name shown and the member id come from the post when one is attached.
 * Otherwise they come from the selected comment.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.ui.post.PostCommentsViewModel;
import com.garlador.client.ui.post.PostsItemModel;

import app.id.SnowflakeIdGenerator;
import app.util3.AndroidUtils;
import app.util3.DialogHelper;

public final class PostCommentBlockListener implements View.OnClickListener {
    public PostCommentsViewModel viewModel;

    @Override
    public void onClick(View v) {
        PostCommentsViewModel viewModel = this.viewModel;
        // Owners of the post get no block option, so the click is ignored.
        if (viewModel.isOwnerOfPost()) {
            return;
        }
        PostsItemModel post = viewModel.postItem;
        String name;
        Long userId;
        if (post != null) {
            name = post.getTitle();
            PostEntity postEntity = viewModel.postItem.post;
            // With a post but no post entity, userId stays null, and the dialog callback receives
            // that null.
            userId = postEntity == null ? null : postEntity.getMemberId();
        } else {
            name = viewModel.selectedComment.data.getNickName();
            userId = viewModel.selectedComment.data.getMemberId();
        }
        // The message resource is used as a format string with the name filling its placeholder.
        // The last argument is the callback that runs on confirm.
        AlertDialog dialog = DialogHelper.showConfirmDialog(v.getContext(), String.format(AndroidUtils.getString(2132018499), name),
                AndroidUtils.getString(2132018498), new SnowflakeIdGenerator(viewModel, userId, v, 1));
        // Button -2 is AlertDialog's negative button and -1 its positive one. getButton returns
        // them only once the dialog has been shown, so these lines must follow the helper call.
        dialog.getButton(-2).setText(2132017225);
        dialog.getButton(-1).setText(2132017289);
        dialog.getButton(-1).setTextColor(AndroidUtils.getColor(2131099713));
    }
}
