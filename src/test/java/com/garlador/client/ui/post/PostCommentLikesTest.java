/*
 * Covers comment likes, the post's likers panel, and deleting one's own post. The first test adds
 * a post by another author, then comments on it and likes the comment from its laid-out row. It
 * likes the post, opens the likes panel through `openHeld`, and expects the current member as the
 * only liker, then none after unliking. The second test deletes an own post through its menu and a
 * confirmation dialog, then checks the backend has none left for that phone.
 */
package com.garlador.client.ui.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.PostLikedEntity;
import com.garlador.client.post.databinding.DialogPostsCommentInputBinding;
import com.garlador.client.post.databinding.DialogPostsOperateBinding;
import com.garlador.client.post.databinding.ItemPostsCommentBinding;
import com.garlador.client.ui.AppTestBase;

import post.ui.PostLikedAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A post's comments and likes: a comment is liked from its row (v3/post/comment/like);
 * the post, once liked, lists who liked it in its likes panel (v3/post/like/list), and no one once
 * unliked. A member deletes their own post from its menu (v3/post/del).
 */
@RunWith(RobolectricTestRunner.class)
public class PostCommentLikesTest extends AppTestBase {

    @Test
    public void commentIsLikedAndThePostListsItsLikers() throws Exception {
        // The post's author is another member, created before sign-in.
        long postId = backend.addPost(20261, "Kiki owner", "Kiki found a stick", null, null);
        signInNewMember("5552604", "comment.likes@example.com");
        long me = UserSession.getCurrentUser().getMemberId();
        FilterPostsActivity screen = PostDetailTest.openPost(postId);
        // The opened detail screen lists the post as its first row.
        PostsItemModel post = (PostsItemModel) screen.viewModel.itemAdapter.snapshot().get(0);

        // `onCommentClick` opens the comments. `actionText` then opens the input dialog whose
        // binding is read next.
        post.onCommentClick(new View(screen));
        screen.actionText.performClick();
        DialogPostsCommentInputBinding input = (DialogPostsCommentInputBinding) screen.inputDialog.binding;
        input.inputEditText.setText("Best stick ever");
        // Send becomes enabled after the text is set; the wait's result is not asserted.
        await(() -> input.sendButton.isEnabled());
        input.sendButton.performClick();
        PostCommentsViewModel comments = screen.viewModel.commentsViewModel;
        // One comment listed means the send reached the server and the list reloaded.
        assertTrue(await(() -> comments.getPagingAdapter().getItemCount() == 1));

        RecyclerView list = screen.commentsRecycler;
        // Lays out the list so a view holder exists at position 0.
        laidOut(list);
        ItemPostsCommentBinding row = (ItemPostsCommentBinding) ((BindEnableAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
        // Tapping `replyIcon` on the comment row is what likes the comment here.
        row.replyIcon.performClick();
        PostCommentEntity comment = (PostCommentEntity) ((PostCommentItemModel) comments.adapter.snapshot().get(0)).data;
        // The comment entity shown in the first row is expected to flip to liked, with a like
        // count of one.
        assertTrue(await(comment::isLiked));
        assertEquals(1, comment.getLikedCount());

        // A detached view stands in as the like control. `onLikeClick` is expected to re-enable it
        // when the request ends, which `await` waits on.
        View like = new View(RuntimeEnvironment.getApplication());
        post.onLikeClick(like);
        await(like::isEnabled);
        // Opens the likes panel through the more action, holding the like list answer through
        // `openHeld`, and takes the header adapter as the likers list.
        PostLikedAdapter likers = openHeld("v3/post/like/list", body -> true, () -> {
            screen.viewModel.onMoreClick(new View(screen), post);
            return screen.viewModel.getHeaderAdapter();
        }, adapter -> adapter);
        assertTrue(await(() -> likers.getItemCount() == 1));
        // The sole liker must be the signed-in member.
        assertEquals(me, ((PostLikedEntity) likers.snapshot().get(0)).getMemberId());

        // Unliked, the post lists no likers when its likes panel opens again.
        post.onLikeClick(like);
        // Waits for the unlike request to end before the panel is reopened.
        await(like::isEnabled);
        openHeld("v3/post/like/list", body -> true, () -> {
            screen.viewModel.onMoreClick(new View(screen), post);
            return screen.viewModel.getHeaderAdapter();
        }, adapter -> adapter);
        // The adapter captured earlier is the one checked, so the panel is expected to reload into
        // that same header adapter with zero rows.
        assertTrue(await(() -> likers.getItemCount() == 0));
    }

    @Test
    public void ownPostIsDeletedFromItsMenu() throws Exception {
        signInNewMember("5552605", "post.delete@example.com");
        // The post is added under the signed-in member, so its menu offers delete.
        long postId = backend.addPost(memberId(), "Our first walk", "walk.jpg");
        FilterPostsActivity screen = PostDetailTest.openPost(postId);
        PostsItemModel post = (PostsItemModel) screen.viewModel.itemAdapter.snapshot().get(0);

        post.onMenuClick(new View(screen));
        // `screen.adapter` is the post's operation dialog; it may be null until the menu click has
        // built it.
        assertTrue(await(() -> screen.adapter != null && screen.adapter.isShowing()));
        ((DialogPostsOperateBinding) screen.adapter.binding).actionLabel.performClick();
        // The delete action asks for confirmation. The latest dialog is that alert, and its
        // positive button confirms.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deletion is checked on the backend: no posts remain for the member's phone.
        assertTrue(await(() -> backend.posts("5552605").isEmpty()));
    }
}
