package com.garlador.client.ui.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.post.databinding.DialogPostsCommentInputBinding;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * One post (/app/post/detail, FilterPostsActivity with a postId): it loads through
 * v4/post/detail; a comment typed into the comment input is sent and listed; a like and a follow
 * of its author reach the server and the post's row.
 */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest extends AppTestBase {

    /**
     * The post's screen, opened as /app/post/detail, its answer held until the list has shown what it
     * has stored (as openHeld tells why).
     */
    public static FilterPostsActivity openPost(long postId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterPostsActivity.class)
                .putExtra("postId", String.valueOf(postId));
        FilterPostsActivity screen = openHeld("v4/post/detail", body -> true,
                () -> Robolectric.buildActivity(FilterPostsActivity.class, intent).setup().get(),
                opened -> opened.viewModel.getPagingAdapter());
        await(() -> screen.viewModel.getPagingAdapter().getItemCount() > 0);
        assertEquals(1, screen.viewModel.getPagingAdapter().getItemCount());
        return screen;
    }

    private static PostsItemModel first(FilterPostsActivity screen) {
        return (PostsItemModel) screen.viewModel.itemAdapter.snapshot().get(0);
    }

    @Test
    public void openedPostTakesAComment() throws Exception {
        long postId = backend.addPost(20011, "Luna owner", "Luna at the beach", null, null);
        signInNewMember("5550811", "detail.posts@example.com");
        FilterPostsActivity screen = openPost(postId);
        PostsItemModel post = first(screen);
        assertEquals("Luna at the beach", post.post.getContent());

        post.onCommentClick(new View(screen));
        screen.actionText.performClick();
        DialogPostsCommentInputBinding input = (DialogPostsCommentInputBinding) screen.inputDialog.binding;
        input.inputEditText.setText("What a happy dog");
        await(() -> input.sendButton.isEnabled());
        input.sendButton.performClick();
        PostCommentsViewModel comments = screen.viewModel.commentsViewModel;
        await(() -> comments.getPagingAdapter().getItemCount() == 1);
        PostCommentItemModel row = (PostCommentItemModel) comments.adapter.snapshot().get(0);
        assertEquals("What a happy dog", ((PostCommentEntity) row.data).getContent());
    }

    @Test
    public void likingAPostAndFollowingItsAuthor() throws Exception {
        long postId = backend.addPost(20012, "Max owner", "Max learned to sit", null, null);
        signInNewMember("5550812", "like.posts@example.com");
        PostsItemModel post = first(openPost(postId));
        View like = new View(RuntimeEnvironment.getApplication());
        post.onLikeClick(like);
        await(like::isEnabled);
        assertTrue(post.post.isLiked());
        assertEquals(1, post.post.getLikedCount());

        View follow = new View(RuntimeEnvironment.getApplication());
        post.onFollowClick(follow);
        await(follow::isEnabled);
        assertEquals(Integer.valueOf(2), post.post.getStatusFollowed());
        // The server now answers with the follow, as the author's next load shows.
        assertEquals(Integer.valueOf(2), first(openPost(postId)).post.getStatusFollowed());
    }
}
