/*
 * Drives a member's profile screen under Robolectric against the test backend. A helper opens the
 * profile for a member id and returns only once its view model has loaded the member's stats, and
 * both tests build on it. One test follows another member, then opens the signed-in member's own
 * profile and checks that its following count and the follow list page opened from it hold exactly
 * that member under the selected tab. The other test checks that a profile's pet count opens the
 * pets list and that its first row binds the pet's name.
 */
package com.garlador.client.ui.post;

import static com.garlador.client.ui.ListRowsTest.listOf;
import static com.garlador.client.ui.ListRowsTest.rowsShown;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import com.garlador.client.db.entity.PetCacheEntity;
import com.garlador.client.post.databinding.ItemPostPetsListBinding;
import com.garlador.client.db.entity.PostFollowEntity;
import com.garlador.client.ui.AppTestBase;

import app.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A member's profile (FilterUserPostsActivity): following a member from their profile,
 * then the own profile's "following" count opens the follow lists (PostFollowActivity) with that
 * member; a profile's pet count opens the member's pets (PostPetsListActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class PostFollowTest extends AppTestBase {

    /**
     * Builds the intent with a hand-made JSON params extra holding only memberId and nickName, and
     * waits until userStats is set, so callers can read counts such as followCount or petCount at
     * once. The nickName is spliced into the JSON as it is, so it must not contain a quote.
     */
    private static FilterUserPostsActivity profile(long memberId, String nickName) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterUserPostsActivity.class)
                .putExtra("params", "{\"memberId\":" + memberId + ",\"nickName\":\"" + nickName + "\"}");
        FilterUserPostsActivity screen = Robolectric.buildActivity(FilterUserPostsActivity.class, intent).setup().get();
        await(() -> ((FilterUserPostsViewModel) screen.viewModel).userStats != null);
        return screen;
    }

    @Test
    public void followedMemberIsListedUnderFollowing() throws Exception {
        backend.addPost(20031, "Daisy owner", "Daisy at the vet", null, null);
        signInNewMember("5550831", "follow.posts@example.com");
        FilterUserPostsViewModel daisy = (FilterUserPostsViewModel) profile(20031, "Daisy owner").viewModel;
        // toggleFollow is given a plain detached view, and the test waits until that view reports
        // enabled before it reads the user type, which after following must be 1.
        View follow = new View(RuntimeEnvironment.getApplication());
        daisy.toggleFollow(follow);
        await(follow::isEnabled);
        assertEquals(1, daisy.getUserType());

        // The own profile is opened with the signed-in member's id from UserSession; followCount
        // must be 1 because this fresh member has followed only the one member above.
        long me = UserSession.getCurrentUser().getMemberId();
        FilterUserPostsActivity myProfile = profile(me, "me");
        FilterUserPostsViewModel mine = (FilterUserPostsViewModel) myProfile.viewModel;
        assertEquals(Integer.valueOf(1), mine.userStats.followCount);
        mine.onFollowingClick(myProfile.binding.getRoot());
        // The "following" page (type 2) of the lists that the count opens, under its tab.
        PostFollowActivity[] shown = new PostFollowActivity[1];
        // openHeld gets the endpoint, a predicate picking the request bodies it applies to (here
        // the type 2 page with no moreData, so the first page), the code that opens the screen,
        // and how to reach its paging adapter. The started activity goes into a one-element array
        // because the lambda can only capture effectively final locals, and the tab check below
        // needs it.
        PostFollowListViewModel following = openHeld("v3/post/follow/list",
                body -> body.get("type").getAsInt() == 2 && !body.has("moreData"), () -> {
                    PostFollowActivity lists = shown[0] = startedScreen(PostFollowActivity.class);
                    // The page fragment with tag f1 need not exist yet when the activity starts,
                    // so the test waits for it before reading its view model.
                    await(() -> lists.getSupportFragmentManager().findFragmentByTag("f1") != null);
                    Fragment page = lists.getSupportFragmentManager().findFragmentByTag("f1");
                    return ((PostFollowListFragment) page).viewModel;
                }, PostFollowListViewModel::getPagingAdapter);
        // It waits for any row and then asserts exactly one, so a second follow entry fails the
        // test rather than going unseen; the row's data is cast to PostFollowEntity to compare the
        // member id.
        await(() -> following.getPagingAdapter().getItemCount() > 0);
        assertEquals(1, following.getPagingAdapter().getItemCount());
        PostFollowItemView row = (PostFollowItemView) following.adapter.snapshot().get(0);
        assertEquals(20031, ((PostFollowEntity) row.data).getMemberId());
        // The tab layout is found by its raw resource id. The selected tab must read Following
        // while Followers sits at position 0, which shows the count opened the second tab rather
        // than the first.
        TabLayout tabs = shown[0].findViewById(2131363589);
        assertEquals("Following", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        assertEquals("Followers", tabs.getTabAt(0).getText().toString());
    }

    @Test
    public void profileListsTheMembersPets() throws Exception {
        // The post is added with a pet id and a pet name, and the profile is then expected to
        // count exactly one pet.
        backend.addPost(20032, "Oscar owner", "Oscar sleeps", 51032L, "Oscar");
        signInNewMember("5550832", "pets.posts@example.com");
        FilterUserPostsActivity profile = profile(20032, "Oscar owner");
        FilterUserPostsViewModel oscar = (FilterUserPostsViewModel) profile.viewModel;
        assertEquals(Integer.valueOf(1), oscar.userStats.petCount);
        // onPetsClick starts the pets list; startedScreen returns that activity, and its first
        // entry is read as a PetCacheEntity once the paging adapter has any row.
        oscar.onPetsClick(profile.binding.getRoot());
        PostPetsListActivity pets = startedScreen(PostPetsListActivity.class);
        await(() -> pets.viewModel.getPagingAdapter().getItemCount() > 0);
        assertEquals("Oscar", ((PetCacheEntity) pets.viewModel.adapter.snapshot().get(0)).getNickName());
        // The row shows the name beside the sex icon; the breed (none: its hint) below.
        ItemPostPetsListBinding row = DataBindingUtil.getBinding(
                rowsShown(() -> listOf(pets.getWindow().getDecorView(), pets.viewModel.adapter)).getChildAt(0));
        // rowsShown lays the list out from the window's decor view so a real row view exists;
        // pending bindings are run at once so the name text already holds the bound value when
        // read.
        row.executePendingBindings();
        assertEquals("Oscar", row.nameText.getText().toString());
    }
}
