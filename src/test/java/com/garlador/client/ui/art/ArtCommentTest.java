package com.garlador.client.ui.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;

import com.garlador.client.R;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 27: on an Art post's detail the comment button (its count, or "Comment" with none) opens
 * the comment sheet and starts loading the post's comments.
 */
@RunWith(RobolectricTestRunner.class)
public class ArtCommentTest extends AppTestBase {

    /** The row of this test's post in the Art tab's list, or -1. */
    private static int position(ArtFragment art) {
        java.util.List<Object> rows = art.viewModel.getPagingAdapter().snapshot();
        for (int i = 0; i < rows.size(); i++) {
            Object row = rows.get(i);
            if (row != null && "Sunny nap".equals(((ArtsItemModel) row).data.getContent())) return i;
        }
        return -1;
    }

    @Test
    public void commentButtonOpensTheCommentSheet() throws Exception {
        signInNewMember("5552754", "art.comment@example.com");
        long me = UserSession.getCurrentUser().getMemberId();
        backend.addPost(me, "Sunny nap", "posts/nap.jpg");

        ArtFragment art = openHeld("v3/post/list", body -> !body.has("moreData"),
                () -> (ArtFragment) openTab(R.id.mainTabArt), tab -> tab.viewModel.getPagingAdapter());
        assertTrue(await(() -> position(art) >= 0));
        RecyclerView list = art.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position(art)).itemView.performClick();
        Intent opened = awaitStarted(ArtDetailActivity.class);
        ArtDetailActivity detail = Robolectric.buildActivity(ArtDetailActivity.class, opened).setup().get();
        detail.binding.executePendingBindings();
        assertEquals("Comment", detail.binding.timeText.getText().toString());

        detail.binding.timeText.performClick();
        assertEquals(View.VISIBLE, detail.binding.rootLayout.getVisibility());
        assertNotNull(detail.viewModel.commentMediator);
        assertNotNull(detail.viewModel.detailSubscription);
    }
}
