/*
 * Signs in a new member, seeds one of their posts in the test backend, opens the Art tab and waits
 * until its first row is that post. A click on that row must start ArtDetailActivity with the post
 * as JSON in the "params" extra. The test then builds that screen from the same Intent and checks
 * it both fresh and recreated.
 */
package com.garlador.client.ui.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;
import app.util3.JsonUtils2;

import com.garlador.client.R;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Tapping a tile of the Art tab opens that post's detail, its picture as the shared element.
 */
@RunWith(RobolectricTestRunner.class)
public class ArtTileTest extends AppTestBase {

    @Test
    public void tappingATileOpensItsDetail() throws Exception {
        signInNewMember("5552709", "art.tile@example.com");
        long me = UserSession.getCurrentUser().getMemberId();
        long postId = backend.addPost(me, "Puddle jump", "posts/puddle.jpg");

        // openHeld matches the post-list request by its path and by a body with no moreData key;
        // the last lambda gives it the tab's paging adapter to watch.
        ArtFragment art = openHeld("v3/post/list", body -> !body.has("moreData"),
                () -> (ArtFragment) openTab(R.id.mainTabArt), tab -> tab.viewModel.getPagingAdapter());
        assertTrue(await(() -> art.viewModel.getPagingAdapter().getItemCount() > 0
                && "Puddle jump".equals(((ArtsItemModel) art.viewModel.getPagingAdapter().snapshot().get(0)).data.getContent())));
        RecyclerView list = art.binding.recyclerView;
        // Without a layout pass the list has no view holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        laidOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent opened = awaitStarted(ArtDetailActivity.class);
        // Decoding the extra into PostEntity ties the tapped tile to the seeded post; the cast
        // selects assertEquals(long, long).
        assertEquals(postId, (long) JsonUtils2.gson.fromJson(opened.getStringExtra("params"), PostEntity.class).getPostId());
        ActivityController<ArtDetailActivity> shown = Robolectric.buildActivity(ArtDetailActivity.class, opened).setup();
        ArtDetailActivity detail = shown.get();
        assertEquals(View.VISIBLE, detail.binding.headerImage.getVisibility());
        // Made again from its saved state (the phone turned), it shows the pictures' pager.
        assertEquals(View.VISIBLE, shown.recreate().get().binding.pager.getVisibility());
    }
}
