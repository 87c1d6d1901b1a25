package com.garlador.client.ui.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.paging.LoadState;

import app.session.UserSession;

import com.garlador.client.R;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.MainActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Art tab: it lists the feed's posts (v3/post/list, newest first), and selecting the
 * tab again reloads the list with a post added since.
 */
@RunWith(RobolectricTestRunner.class)
public class ArtTabTest extends AppTestBase {

    @Test
    public void artTabListsPostsAndReloadsOnReselect() throws Exception {
        signInNewMember("5550705", "art.tab@example.com");
        long me = UserSession.getCurrentUser().getMemberId();
        backend.addPost(me, "Sunny nap", "posts/nap.jpg");
        backend.addPost(me, "Beach day", "posts/beach.jpg");

        // The new member's list starts empty: its load from Room has ended once it knows that.
        ArtFragment art = openHeld("v3/post/list", body -> !body.has("moreData"),
                () -> (ArtFragment) openTab(R.id.mainTabArt), tab -> tab.viewModel.getPagingAdapter());
        ArtViewModel model = art.viewModel;
        // The whole feed, newest first (other tests' posts may follow).
        assertTrue(await(() -> "Beach day".equals(newest(model))));
        assertEquals(model.getPagingAdapter(), art.binding.recyclerView.getAdapter());

        backend.addPost(me, "First snow", "posts/snow.jpg");
        // The reselected tab's new list loads from Room (refresh loading, then not) before the answer.
        AtomicBoolean reloading = new AtomicBoolean();
        openHeld("v3/post/list", body -> !body.has("moreData"), () -> {
            ((MainActivity) art.requireActivity()).binding.bottomNav.setSelectedItemId(R.id.mainTabArt);
            return art;
        }, tab -> tab.viewModel.getPagingAdapter(), states -> {
            if (states.getSource().getRefresh() instanceof LoadState.Loading) reloading.set(true);
            return reloading.get() && states.getSource().getRefresh() instanceof LoadState.NotLoading;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(await(() -> "First snow".equals(newest(model))));
    }

    private static String newest(ArtViewModel model) {
        // A row not loaded yet is a null placeholder.
        ArtsItemModel first = model.getPagingAdapter().getItemCount() == 0 ? null
                : (ArtsItemModel) model.getPagingAdapter().snapshot().get(0);
        return first == null ? null : first.data.getContent();
    }
}
