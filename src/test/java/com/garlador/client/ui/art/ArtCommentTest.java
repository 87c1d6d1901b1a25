package com.garlador.client.ui.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.post.databinding.DialogPostsCommentInputBinding;
import com.garlador.client.post.databinding.DialogPostsOperateBinding;
import com.garlador.client.post.databinding.ItemPostsCommentBinding;
import com.garlador.client.ui.AppTestBase;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * On an Art post's detail the comment button (its count, or "Comment" with none) opens
 * the comment sheet and starts loading the post's comments.
 */
@RunWith(RobolectricTestRunner.class)
public class ArtCommentTest extends AppTestBase {

    /** The row of this test's post in the Art tab's list, or -1. */
    private static int position(ArtFragment art, String content) {
        java.util.List<Object> rows = art.viewModel.getPagingAdapter().snapshot();
        for (int i = 0; i < rows.size(); i++) {
            Object row = rows.get(i);
            if (row != null && content.equals(((ArtsItemModel) row).data.getContent())) return i;
        }
        return -1;
    }

    /** The detail of the post with this text, opened from its row in the Art tab. */
    private static ArtDetailActivity openDetail(String content) throws Exception {
        ArtFragment art = openHeld("v3/post/list", body -> !body.has("moreData"),
                () -> (ArtFragment) openTab(R.id.mainTabArt), tab -> tab.viewModel.getPagingAdapter());
        assertTrue(await(() -> position(art, content) >= 0));
        laidOut(art.binding.recyclerView).findViewHolderForAdapterPosition(position(art, content)).itemView.performClick();
        Intent opened = awaitStarted(ArtDetailActivity.class);
        ArtDetailActivity detail = Robolectric.buildActivity(ArtDetailActivity.class, opened).setup().get();
        detail.binding.executePendingBindings();
        return detail;
    }

    @Test
    public void commentButtonOpensTheCommentSheet() throws Exception {
        signInNewMember("5552754", "art.comment@example.com");
        long me = UserSession.getCurrentUser().getMemberId();
        backend.addPost(me, "Sunny nap", "posts/nap.jpg");

        ArtDetailActivity detail = openDetail("Sunny nap");
        assertEquals("Comment", detail.binding.timeText.getText().toString());

        detail.binding.timeText.performClick();
        assertEquals(View.VISIBLE, detail.binding.rootLayout.getVisibility());
        assertNotNull(detail.viewModel.commentMediator);
        assertNotNull(detail.viewModel.detailSubscription);
    }

    /**
     * Two comments of another member are listed in the sheet (name and text), and a tap on
     * one opens the comment input replying to its author; the reply sent joins the list.
     */
    @Test
    public void commentsAreListedAndOneIsRepliedTo() throws Exception {
        signInNewMember("5552755", "art.reply@example.com");
        long postId = backend.addPost(memberId(), "Rainy window", "posts/rain.jpg");
        backend.addComment(postId, 20262, "Rex owner", "So cosy");
        backend.addComment(postId, 20262, "Rex owner", "Lovely light");
        ArtDetailActivity detail = openDetail("Rainy window");
        // The sheet lists the comments of the post shown, once its page is selected.
        assertTrue(await(() -> detail.viewModel.item != null));
        openHeld("v3/post/comment/list", body -> true, () -> {
            detail.binding.timeText.performClick();
            return detail;
        }, screen -> screen.viewModel.getPagingAdapter2());
        assertTrue(await(() -> detail.viewModel.getPagingAdapter2().getItemCount() == 2));
        assertEquals("2 comments", detail.binding.countText.getText().toString());
        assertEquals("2", detail.binding.timeText.getText().toString());

        RecyclerView list = laidOut(detail.binding.pictureList);
        String[] texts = {"So cosy", "Lovely light"};
        for (int i = 0; i < 2; i++) {
            ItemPostsCommentBinding row = (ItemPostsCommentBinding) ((BindEnableAdapter.ViewHolder) list.findViewHolderForAdapterPosition(i)).binding;
            assertEquals("Rex owner", row.likeCountText.getText().toString());
            assertEquals(texts[i], row.timeText.getText().toString());
        }
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        DialogPostsCommentInputBinding input = (DialogPostsCommentInputBinding) detail.inputDialog.binding;
        input.executePendingBindings();
        assertEquals("@Rex owner", input.inputEditText.getHint().toString());
        input.inputEditText.setText("Thank you");
        assertTrue(await(() -> input.sendButton.isEnabled()));
        input.sendButton.performClick();
        assertTrue(await(() -> detail.viewModel.getPagingAdapter2().getItemCount() == 3));
        assertFalse(detail.inputDialog.isShowing());
        // The sheet's comment count and the comment button's follow the reply.
        detail.binding.executePendingBindings();
        assertEquals("3 comments", detail.binding.countText.getText().toString());
        assertEquals("3", detail.binding.timeText.getText().toString());
    }

    /** The detail's "more" tapped once the post's detail is loaded: its popup, bound. */
    private static DialogPostsOperateBinding more(ArtDetailActivity detail) throws Exception {
        assertTrue(await(() -> detail.viewModel.commentsViewModel.postItem != null));
        tapMenuItem(detail);
        assertTrue(detail.commentPopup.isShowing());
        DialogPostsOperateBinding popup = (DialogPostsOperateBinding) detail.commentPopup.binding;
        popup.executePendingBindings();
        return popup;
    }

    /**
     * The detail's "more" opens its popup: Report on another member's post opens the
     * report page for it, Delete on one's own post deletes it. The popup closes once the
     * post is deleted. Delete's dialog asks about the post, and Cancel keeps it.
     */
    @Test
    public void moreReportsAnothersPostAndDeletesOnesOwn() throws Exception {
        long otherPost = backend.addPost(20263, "Rex owner", "Muddy paws", null, null);
        signInNewMember("5553903", "art.more@example.com");
        backend.addPost(memberId(), "Clean paws", "posts/clean.jpg");

        DialogPostsOperateBinding popup = more(openDetail("Muddy paws"));
        assertEquals("Report", popup.actionLabel.getText().toString());
        popup.actionLabel.performClick();
        assertEquals(String.valueOf(otherPost), awaitStarted(PostsReportActivity.class).getStringExtra("id"));

        ArtDetailActivity own = openDetail("Clean paws");
        popup = more(own);
        assertEquals("Delete", popup.actionLabel.getText().toString());
        popup.actionLabel.performClick();
        // The dialog names the post; Cancel keeps it.
        assertEquals(" / Delete this post? / OK", confirmText());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(1, backend.posts("art.more@example.com").size());
        popup.actionLabel.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(await(() -> backend.posts("art.more@example.com").isEmpty()));
        assertTrue(await(() -> !own.commentPopup.isShowing()));
    }

    /** The confirm dialog shown last: its title, its message and its confirm button's word. */
    public static String confirmText() {
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) confirm.findViewById(androidx.appcompat.R.id.alertTitle)).getText() + " / "
                + ((TextView) confirm.findViewById(android.R.id.message)).getText() + " / "
                + confirm.getButton(AlertDialog.BUTTON_POSITIVE).getText();
    }

    /**
     * On another member's post the popup's second button, "Block", asks to block the post's
     * author; Cancel blocks nobody, the confirm blocks him on the server and closes the popup.
     */
    @Test
    public void moreBlocksTheAuthorOfAnothersPost() throws Exception {
        backend.addPost(20264, "Rex owner", "Rex digs", null, null);
        backend.addPost(20265, "Mia owner", "Mia naps", null, null);
        signInNewMember("5554501", "art.block@example.com");

        DialogPostsOperateBinding popup = more(openDetail("Rex digs"));
        assertEquals("Block", popup.actionButton.getText().toString());
        popup.actionButton.performClick();
        assertEquals("Block Rex owner? / They will be added to your blocked users. / Block", confirmText());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        ArtDetailActivity detail = openDetail("Mia naps");
        more(detail).actionButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(await(() -> backend.blocked("art.block@example.com").equals(List.of(20265L))));
        assertTrue(await(() -> !detail.commentPopup.isShowing()));
    }

    /**
     * The comment sheet follows a drag while the finger is down, and settles only once it is
     * lifted: dragged 40 px down from its open height, it is 40 px lower; released, it goes to half
     * height.
     */
    @Test
    public void commentSheetFollowsTheDragUntilReleased() throws Exception {
        signInNewMember("5554502", "art.drag@example.com");
        backend.addPost(memberId(), "Garden zoomies", "posts/zoom.jpg");
        ArtDetailActivity detail = openDetail("Garden zoomies");
        detail.binding.timeText.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View sheet = detail.binding.rootLayout;
        int open = sheet.getLayoutParams().height;
        assertTrue(open > detail.halfHeight + 40);

        long down = SystemClock.uptimeMillis();
        View.OnTouchListener drag = shadowOf(sheet).getOnTouchListener();
        drag.onTouch(sheet, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 1000, 0));
        drag.onTouch(sheet, MotionEvent.obtain(down, down + 16, MotionEvent.ACTION_MOVE, 100, 1040, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(open - 40, sheet.getLayoutParams().height);

        drag.onTouch(sheet, MotionEvent.obtain(down, down + 32, MotionEvent.ACTION_UP, 100, 1040, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(detail.halfHeight, sheet.getLayoutParams().height);
    }
}
