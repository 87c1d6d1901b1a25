/*
 * Handles the report action on a comment screen. Post owners get a confirmation dialog, and
 * everyone else is taken to the report page for the selected comment or the post.
 */
package app.ui.listeners2;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garlador.client.ui.art.PostsReportActivity;
import com.garlador.client.ui.post.PostCommentItemModel;
import com.garlador.client.ui.post.PostCommentsViewModel;

import app.model.ImageSaveTask;
import app.util3.AndroidUtils;
import app.util3.DialogHelper;
import post.ui.TaskRunnable;

public final class PostCommentReportListener implements View.OnClickListener {
    public PostCommentsViewModel viewModel;

    @Override
    public void onClick(View v) {
        PostCommentsViewModel viewModel = this.viewModel;
        // For the post owner, the action opens a confirmation with an empty title. The
        // ImageSaveTask instance is the callback run on confirm, and the method returns before any
        // report page opens.
        if (viewModel.isOwnerOfPost()) {
            AlertDialog dialog = DialogHelper.showConfirmDialog(v.getContext(), "", AndroidUtils.getString(2132018531),
                    new ImageSaveTask(viewModel, v, 1));
            // Buttons -2 and -1 are AlertDialog's negative and positive buttons, relabelled after
            // the dialog is returned.
            dialog.getButton(-2).setText(2132017229);
            dialog.getButton(-1).setText(2132017236);
            dialog.getButton(-1).setTextColor(AndroidUtils.getColor(2131099713));
            return;
        }
        PostCommentItemModel replyTarget = viewModel.selectedComment;
        // The report type is 0 with the post id when no comment is selected, and 1 with the
        // comment id when replying to one.
        if (replyTarget == null) {
            PostsReportActivity.openReportPage(v, 0, viewModel.postItem.getPostId());
        } else {
            PostsReportActivity.openReportPage(v, 1, replyTarget.getCommentId());
        }
        // The view model task is run 500 ms after the report page is opened, on the main thread's
        // Handler.
        new Handler().postDelayed(new TaskRunnable(viewModel, 3), 500L);
    }
}
