/*
 * Clickable span for a member mention in a comment. It is drawn in the primary colour without an
 * underline, and a tap opens the member's share link unless that member is the model's owner.
 */
package post.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.util3.AndroidUtils;
import com.garlador.client.post.R;
import com.garlador.client.ui.post.FilterPostsActivity;
import com.garlador.client.ui.post.PostCommentItemModel;

public final class CommentMentionSpan extends ClickableSpan {
    public final PostCommentItemModel model;

    public CommentMentionSpan(PostCommentItemModel postCommentItemModel) {
        this.model = postCommentItemModel;
    }

    @Override
    public void onClick(@NonNull View view) {
        PostCommentItemModel postCommentItemModel = this.model;
        long memberId = postCommentItemModel.data.getMemberId();
        // A tap does nothing when the comment's member id equals the model's ownerId.
        if (postCommentItemModel.ownerId != memberId) {
            FilterPostsActivity.openShareLink(view, postCommentItemModel.data.getMember(), null);
        }
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint textPaint) {
        // Replaces the default link look: the colour comes from R.color.primary and the underline
        // is switched off.
        textPaint.setColor(AndroidUtils.getColor(R.color.primary));
        textPaint.setUnderlineText(false);
    }
}
