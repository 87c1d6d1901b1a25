/*
 * Robolectric tests that open each list screen the way a user reaches it (a post's pet tag, its
 * author, the author's pets count, a retailer route, the Pet tab, the VIP page, the add-pet breed
 * chooser) and check that rows appear. Each test signs in a new member with its own phone and
 * email on the shared backend, then seeds posts or pets. Paged screens are opened through
 * openHeld, so the server's first list answer waits until the list has shown what it already
 * stored.
 */
package com.garlador.client.ui;

import static com.garlador.client.ui.ListRowsTest.listOf;
import static com.garlador.client.ui.ListRowsTest.rowsShown;
import static com.garlador.client.ui.ListRowsTest.texts;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.DialogFilterChooseBinding;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.pet.AddPetActivity;
import com.garlador.client.ui.pet.AddPetStep1Fragment;
import com.garlador.client.ui.post.FilterPetPostsActivity;
import com.garlador.client.ui.post.FilterPostsActivity;
import com.garlador.client.ui.post.FilterRetailerPostsActivity;
import com.garlador.client.ui.post.FilterUserPostsActivity;
import com.garlador.client.ui.post.FilterUserPostsViewModel;
import com.garlador.client.ui.post.PostDetailTest;
import com.garlador.client.ui.post.PostPetTagModel;
import com.garlador.client.ui.post.PostPetsListActivity;
import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.ui.vip.VIPActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Lists whose code sets no layout manager (their layouts give it): each, opened as the
 * user reaches it and laid out at a phone's size, makes its first row.
 */
@RunWith(RobolectricTestRunner.class)
public class ListLayoutManagersTest extends AppTestBase {

    @Test
    public void postFiltersAndPetsListShowRows() throws Exception {
        // Clears these two authors' posts on the shared backend, so the screens below see only the
        // two posts added next.
        backend.dropPostsOf(20271, 20272);
        // Only this post names a pet (id 52701, "Kiwi"), which gives it the pet tag tapped below;
        // author 20272 of the second post is the retailer opened at the end.
        long post = backend.addPost(20271, "Kiwi owner", "Kiwi runs", 52701L, "Kiwi");
        backend.addPost(20272, "Paw Corner", "Bowls on sale", null, null);
        signInNewMember("5552711", "lm.posts@example.com");
        FilterPostsActivity screen = PostDetailTest.openPost(post);
        RecyclerView posts = rowsShown(() -> screen.binding.postsRecyclerView);
        // The first post row of the paged adapter; its own inner adapter, laid out by the next
        // line, holds the pet tag.
        PostsItemModel shown = (PostsItemModel) screen.viewModel.itemAdapter.snapshot().get(0);
        rowsShown(() -> listOf(posts, shown.getAdapter()));

        // The pet tag opens the pet's posts (/app/post/pet).
        FilterPetPostsActivity pet = openHeld("v4/post/list", body -> !body.has("moreData") && body.has("petId"), () -> {
            ((PostPetTagModel) shown.getAdapter().getCurrentList().get(0)).onItemClick(screen.binding.getRoot());
            // The held answer is the first page (no moreData) of a request that carries a petId,
            // the pet screen's own list request.
            return startedScreen(FilterPetPostsActivity.class);
        }, s -> s.viewModel.getPagingAdapter());
        assertTrue(texts(rowsShown(() -> pet.binding.postsRecyclerView)).contains("Kiwi runs"));

        // The author opens their posts (/app/post/user), whose pets count opens their pets.
        FilterUserPostsActivity user = openHeld("v4/post/list", body -> !body.has("moreData") && body.has("memberId"), () -> {
            shown.onUserProfileClick(screen.binding.getRoot());
            // The same held-answer rule as the pet screen, but matched on memberId, which the
            // author's list sends.
            return startedScreen(FilterUserPostsActivity.class);
        }, s -> s.viewModel.getPagingAdapter());
        assertTrue(texts(rowsShown(() -> user.binding.rvPosts)).contains("Kiwi runs"));
        // The pets count is tapped only once the author's stats have loaded.
        assertTrue(await(() -> ((FilterUserPostsViewModel) user.viewModel).userStats != null));
        // Every body matches here, so the pets list's first request is the one held.
        PostPetsListActivity pets = openHeld("v3/post/pet/list", body -> true, () -> {
            user.binding.tvPetsCount.performClick();
            return startedScreen(PostPetsListActivity.class);
        }, s -> s.viewModel.getPagingAdapter());
        // The pets list is found in the whole window through its paging adapter.
        assertTrue(texts(rowsShown(() -> listOf(pets.getWindow().getDecorView(), pets.viewModel.getPagingAdapter())))
                .contains("Kiwi"));

        // A retailer's page (/app/post/retailer), as its route opens it.
        Intent shop = new Intent(RuntimeEnvironment.getApplication(), FilterRetailerPostsActivity.class)
                .putExtra("params", "{\"member\":{\"memberId\":20272,\"nickName\":\"Paw Corner\"},"
                        + "\"merchant\":{\"memberId\":20272,\"content\":\"Pet supplies\"}}");
        // Built directly from the route's params JSON; memberId 20272 is the second post's author,
        // so "Bowls on sale" is expected.
        FilterRetailerPostsActivity retailer = openHeld("v4/post/list", body -> !body.has("moreData") && body.has("memberId"),
                () -> Robolectric.buildActivity(FilterRetailerPostsActivity.class, shop).setup().get(),
                s -> s.viewModel.getPagingAdapter());
        assertTrue(texts(rowsShown(() -> retailer.binding.postsRecycler)).contains("Bowls on sale"));
    }

    @Test
    public void petTabShowsItsPosts() throws Exception {
        signInNewMember("5552712", "lm.family@example.com");
        addPet("Juno");
        // The post is added after sign-in, under this member's id, so the Pet tab lists it.
        backend.addPost(memberId(), "Juno owner", "Juno in the snow", null, null);
        // Any first-page request (no moreData) to the post list is held until the tab shows its
        // stored rows.
        FamilyFragment tab = openHeld("v4/post/list", body -> !body.has("moreData"),
                () -> (FamilyFragment) openTab(R.id.mainTabPet), f -> f.viewModel.getPagingAdapter());
        rowsShown(() -> tab.binding.recyclerViewOne);
    }

    @Test
    public void vipPageShowsItsGifts() throws Exception {
        signInNewMember("5552713", "lm.vip@example.com");
        // The src extra is required by the screen's intent; "test" only fills it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VIPActivity.class).putExtra("src", "test");
        VIPActivity vip = Robolectric.buildActivity(VIPActivity.class, open).setup().get();
        rowsShown(() -> vip.binding.giftList);
    }

    @Test
    public void breedChooserListsBreeds() throws Exception {
        signInNewMember("5552714", "lm.breeds@example.com");
        // Adding a pet stores the breeds (v1/pet/breed); on the add-pet screen the breed label opens the chooser.
        addPet("Tiger");
        // Built after addPet, so the breeds that saving stored are there for the chooser.
        AddPetActivity add = Robolectric.buildActivity(AddPetActivity.class).setup().get();
        AddPetStep1Fragment step = add.findStep1();
        step.binding.titleLabel.performClick();
        // The chooser is the step's breed dialog; its list must contain "Siamese" from the
        // backend's breeds.
        DialogFilterChooseBinding chooser = (DialogFilterChooseBinding) step.breedDialog.binding;
        assertTrue(texts(rowsShown(() -> chooser.listView)).contains("Siamese"));
    }
}
