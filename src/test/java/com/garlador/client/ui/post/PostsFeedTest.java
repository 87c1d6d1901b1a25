package com.garlador.client.ui.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.ThumbnailRequestCoordinator;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.post.databinding.DialogPostsOperateBinding;
import com.garlador.client.post.databinding.ItemPostsListBinding;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.art.ArtCommentTest;
import com.garlador.client.widget.albums.ImagePreviewDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.config2.AppConfig;
import post.ui.PostsMainRefreshListener;

/**
 * The posts feed (PostsMainActivity): the first page comes from v4/post/list into Room
 * and the list, reaching its end loads the next page, and a pull to refresh brings a new post.
 */
@RunWith(RobolectricTestRunner.class)
public class PostsFeedTest extends AppTestBase {

    private static String content(PostsMainActivity screen, int position) {
        PostsItemModel row = (PostsItemModel) screen.viewModel.itemAdapter.snapshot().get(position);
        return row == null ? null : row.post.getContent();
    }

    @Test
    public void feedPagesAndRefreshes() throws Exception {
        for (int i = 1; i <= 70; i++) backend.addPost(20001, "Rex owner", "walk " + i, null, null);
        signInNewMember("5550801", "feed.posts@example.com");
        // The next page's answer comes after the first page shows, as over a network (the paged
        // list misses rows stored while it makes its first load: room-paging 2.8.4).
        CountDownLatch firstPageShown = backend.holdNextAnswer("v4/post/list", body -> body.has("moreData"));
        PostsMainActivity screen;
        try {
            screen = Robolectric.buildActivity(PostsMainActivity.class).setup().get();
            await(() -> screen.viewModel.getPagingAdapter().getItemCount() > 0);
        } finally {
            firstPageShown.countDown();
        }
        assertEquals("walk 70", content(screen, 0));

        // Showing the list's last row loads the next page. (The generated layout gives the list
        // no height here, so the row is bound as a scroll to the end would bind it.)
        RecyclerView list = screen.binding.recyclerView;
        RecyclerView.Adapter rows = screen.viewModel.getPagingAdapter();
        await(() -> {
            int last = rows.getItemCount() - 1;
            rows.bindViewHolder(rows.createViewHolder(list, rows.getItemViewType(last)), last);
            return rows.getItemCount() >= 70;
        });
        assertTrue(screen.viewModel.getPagingAdapter().getItemCount() >= 70);

        backend.addPost(20002, "Mia owner", "fresh from the park", null, null);
        new PostsMainRefreshListener(screen).onRefresh();
        await(() -> "fresh from the park".equals(content(screen, 0)));
        assertEquals("fresh from the park", content(screen, 0));
    }

    /**
     * A row's "more" popup on another member's post offers "Block", whose dialog names the
     * post's author; its confirm blocks him on the server.
     */
    @Test
    public void popupBlocksTheAuthorOfAnothersPost() throws Exception {
        backend.addPost(20266, "Kiki owner", "Kiki at the lake", null, null);
        signInNewMember("5554502", "feed.block@example.com");
        PostsMainActivity screen = openHeld("v4/post/list", body -> true,
                () -> Robolectric.buildActivity(PostsMainActivity.class).setup().get(), opened -> opened.viewModel.getPagingAdapter());
        assertTrue(await(() -> screen.viewModel.itemAdapter.getItemCount() > 0 && "Kiki at the lake".equals(content(screen, 0))));
        // The list's first row is its header (the new post's entry), the post is the second.
        RecyclerView list = laidOut(screen.binding.recyclerView);
        ((ItemPostsListBinding) ((BindEnableAdapter.ViewHolder) list.findViewHolderForAdapterPosition(1)).binding).moreImage.performClick();

        DialogPostsOperateBinding popup = (DialogPostsOperateBinding) screen.adapter.binding;
        popup.executePendingBindings();
        assertEquals("Block", popup.actionButton.getText().toString());
        popup.actionButton.performClick();
        assertEquals("Block Kiki owner? / They will be added to your blocked users. / Block", ArtCommentTest.confirmText());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(await(() -> backend.blocked("feed.block@example.com").equals(List.of(20266L))));
    }

    /**
     * A row shows its author's latest badge from the badges cached for him (set as badgeUrl and
     * notified as badgeImage, 24, the id the row's badge view takes).
     */
    @Test
    public void rowShowsTheAuthorsBadge() throws Exception {
        backend.addPost(20267, "Bo owner", "Bo in the snow", null, null);
        signInNewMember("5554503", "feed.badge@example.com");
        AppDatabase.getInstance().getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO MemberBadges (memberId, badgeImg) VALUES (?, ?)", new Object[]{20267L, "badges/1.png"});
        PostsMainActivity screen = openHeld("v4/post/list", body -> true,
                () -> Robolectric.buildActivity(PostsMainActivity.class).setup().get(), opened -> opened.viewModel.getPagingAdapter());
        assertTrue(await(() -> screen.viewModel.itemAdapter.getItemCount() > 0 && "Bo in the snow".equals(content(screen, 0))));
        ItemPostsListBinding row = (ItemPostsListBinding) ((BindEnableAdapter.ViewHolder)
                laidOut(screen.binding.recyclerView).findViewHolderForAdapterPosition(1)).binding;
        // The image load that the view holds (BindingAdapters: the picture with its thumbnail).
        Field picture = ThumbnailRequestCoordinator.class.getDeclaredField("full");
        picture.setAccessible(true);
        String badge = "[model=" + AppConfig.ossBaseUrl + "badges/1.png_w150,";
        assertTrue(await(() -> {
            Object load = row.coverImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            try {
                return load != null && picture.get(load).toString().contains(badge);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }));
    }

    /**
     * A two-finger spread on a row's picture opens its preview once; the same gesture
     * counts as no tap that would open it again.
     */
    @Test
    public void spreadOnARowsPictureOpensOnePreview() throws Exception {
        backend.addPost(20268, "Nala owner", "Nala stretches", null, null);
        signInNewMember("5554504", "feed.spread@example.com");
        PostsMainActivity screen = openHeld("v4/post/list", body -> true,
                () -> Robolectric.buildActivity(PostsMainActivity.class).setup().get(), opened -> opened.viewModel.getPagingAdapter());
        assertTrue(await(() -> screen.viewModel.itemAdapter.getItemCount() > 0 && "Nala stretches".equals(content(screen, 0))));
        View picture = ((ItemPostsListBinding) ((BindEnableAdapter.ViewHolder)
                laidOut(screen.binding.recyclerView).findViewHolderForAdapterPosition(1)).binding).img;
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        long down = SystemClock.uptimeMillis();
        picture.dispatchTouchEvent(touch(down, MotionEvent.ACTION_DOWN, 100));
        picture.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_DOWN | second, 100, 200));
        picture.dispatchTouchEvent(touch(down, MotionEvent.ACTION_MOVE, 50, 250));
        picture.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_UP | second, 50, 250));
        picture.dispatchTouchEvent(touch(down, MotionEvent.ACTION_UP, 50));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int previews = 0;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && ImagePreviewDialog.class.getName().equals(next.getComponent().getClassName())) previews++;
        }
        assertEquals(1, previews);
    }

    /** A touch of a gesture begun at down, a finger at each x (at y 50). */
    private static MotionEvent touch(long down, int action, float... xs) {
        MotionEvent.PointerProperties[] fingers = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] places = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            fingers[i] = new MotionEvent.PointerProperties();
            fingers[i].id = i;
            fingers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            places[i] = new MotionEvent.PointerCoords();
            places[i].x = xs[i];
            places[i].y = 50;
        }
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, xs.length, fingers, places,
                0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }
}
