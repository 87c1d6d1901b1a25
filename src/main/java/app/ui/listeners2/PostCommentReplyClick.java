/*
 * A tap on another user's comment marks it as the selected comment in the parent comments view
 * model, then calls onLikeClick on the view that model holds.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.ui.post.PostCommentItemModel;
import com.garlador.client.ui.post.PostCommentsViewModel;

import java.lang.ref.Reference;

import post.ui.PostItemActionListener;

public final class PostCommentReplyClick implements View.OnClickListener {

    public PostCommentItemModel commentItem;

    @Override
    public void onClick(View view) {

        // A tap on one's own comment does nothing.
        if (commentItem.isOwnComment()) {
        } else {

            PostCommentsViewModel parentViewModel = commentItem.parentViewModel;
            if (parentViewModel != null) {
                parentViewModel.selectedComment = commentItem;

                Reference viewRef = parentViewModel.viewRef;
                // The view is held through a Reference and may already be gone; in that case only
                // the selection is stored.
                if (viewRef != null && viewRef.get() != null) {

                    ((PostItemActionListener) parentViewModel.viewRef.get()).onLikeClick(view, null);
                }
            }
        }
    }
}
