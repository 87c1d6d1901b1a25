package com.garlador.client.ui.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.AppTestBase;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Filtered post lists: a post's pet tag opens that pet's posts (/app/post/pet), its
 * author opens the author's posts (/app/post/user), and a retailer's page lists the retailer's
 * posts (/app/post/retailer); each list holds only the matching posts.
 */
@RunWith(RobolectricTestRunner.class)
public class PostFiltersTest extends AppTestBase {

    /** A list screen opened as openHeld opens it. */
    private static <T extends BasicPostsActivity<?, ?>> T openList(String api, Predicate<JsonObject> which,
                                                            Callable<T> open) throws Exception {
        return openHeld(api, which, open, screen -> screen.viewModel.getPagingAdapter());
    }

    /** The v4/post/list bodies of a list's first page for this member or pet. */
    private static Predicate<JsonObject> firstPageOf(String key, long id) {
        return body -> !body.has("moreData") && body.has(key) && body.get(key).getAsLong() == id;
    }

    private static PostsItemModel first(PostsViewModel model) {
        return (PostsItemModel) model.itemAdapter.snapshot().get(0);
    }

    /** The list's posts once it holds this many (rows stored from an earlier screen show first). */
    private static List<String> contents(PostsViewModel model, int rows) throws InterruptedException {
        await(() -> model.getPagingAdapter().getItemCount() == rows);
        List<String> out = new ArrayList<>();
        for (Object row : model.itemAdapter.snapshot()) out.add(((PostsItemModel) row).post.getContent());
        return out;
    }

    @Before
    public void dropEarlierPosts() {
        // A rerun lists only the posts it adds.
        backend.dropPostsOf(20021, 20022, 20024);
    }

    @Test
    public void petTagListsThatPetsPosts() throws Exception {
        backend.addPost(20021, "Coco owner", "Coco naps", 51001L, "Coco");
        long tagged = backend.addPost(20021, "Coco owner", "Coco swims", 51001L, "Coco");
        backend.addPost(20021, "Coco owner", "Our garden", null, null);
        signInNewMember("5550821", "tag.posts@example.com");
        FilterPostsActivity screen = PostDetailTest.openPost(tagged);
        PostsItemModel post = first(screen.viewModel);
        // Its row, shown (the generated layout gives the list no height here, so it is bound as
        // the list would bind it), loads the post's pet tags into its tag row's adapter.
        RecyclerView.Adapter rows = screen.viewModel.getPagingAdapter();
        rows.bindViewHolder(rows.createViewHolder((ViewGroup) screen.binding.getRoot(), rows.getItemViewType(0)), 0);
        await(() -> !post.getAdapter().getCurrentList().isEmpty());
        FilterPetPostsActivity pet = openList("v4/post/list", firstPageOf("petId", 51001), () -> {
            ((PostPetTagModel) post.getAdapter().getCurrentList().get(0)).onItemClick(screen.binding.getRoot());
            return startedScreen(FilterPetPostsActivity.class);
        });
        assertEquals(List.of("Coco swims", "Coco naps"), contents(pet.viewModel, 2));
        await(() -> ((FilterPetPostsViewModel) pet.viewModel).petCache != null);
        assertEquals("Coco", ((FilterPetPostsViewModel) pet.viewModel).petCache.getNickName());
    }

    @Test
    public void authorListsTheirPosts() throws Exception {
        backend.addPost(20022, "Bo owner", "Bo fetches", null, null);
        long post = backend.addPost(20022, "Bo owner", "Bo rests", null, null);
        backend.addPost(20023, "Someone else", "Not Bo", null, null);
        signInNewMember("5550822", "user.posts@example.com");
        FilterPostsActivity screen = PostDetailTest.openPost(post);
        FilterUserPostsActivity user = openList("v4/post/list", firstPageOf("memberId", 20022), () -> {
            first(screen.viewModel).onUserProfileClick(screen.binding.getRoot());
            return startedScreen(FilterUserPostsActivity.class);
        });
        assertEquals(List.of("Bo rests", "Bo fetches"), contents(user.viewModel, 2));
        await(() -> ((FilterUserPostsViewModel) user.viewModel).userStats != null);
        assertNotNull(((FilterUserPostsViewModel) user.viewModel).userStats.petCount);
    }

    @Test
    public void retailerPageListsItsPosts() throws Exception {
        backend.addPost(20024, "Paw Shop", "New leashes in store", null, null);
        backend.addPost(20025, "Someone else", "Not the shop", null, null);
        signInNewMember("5550823", "retailer.posts@example.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterRetailerPostsActivity.class)
                .putExtra("params", "{\"member\":{\"memberId\":20024,\"nickName\":\"Paw Shop\"},"
                        + "\"merchant\":{\"memberId\":20024,\"content\":\"Pet supplies\"}}");
        FilterRetailerPostsActivity shop = openList("v4/post/list", firstPageOf("memberId", 20024),
                () -> Robolectric.buildActivity(FilterRetailerPostsActivity.class, intent).setup().get());
        assertEquals(List.of("New leashes in store"), contents(shop.viewModel, 1));
    }
}
