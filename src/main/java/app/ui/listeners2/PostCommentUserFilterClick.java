/*
 * Opens the filtered posts screen for a comment's author, unless the author's member id matches
 * the item's ownerId.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.ui.post.FilterPostsActivity;
import com.garlador.client.ui.post.PostCommentItemModel;

public final class PostCommentUserFilterClick implements View.OnClickListener {

    public PostCommentItemModel commentItem;

    @Override
    public void onClick(View v) {

        if (commentItem.ownerId == commentItem.data.getMemberId()) {
        } else {
            FilterPostsActivity.openShareLink(v, commentItem.data.getMember(), null);
        }
    }
}
