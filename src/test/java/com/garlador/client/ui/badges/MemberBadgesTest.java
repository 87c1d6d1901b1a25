/*
 * Opens the profile of member 20051, who has one post in the test backend, checks a badge count of
 * 1 and taps it to reach MemberBadgesActivity. There it expects two sections: the level section
 * (sectionType 0) first, then a "Community" section whose first badge is "First post". It then
 * lays out both lists, taps that badge and waits for the details dialog.
 */
package com.garlador.client.ui.badges;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.databinding.DialogBadgeDetailsBinding;
import com.garlador.client.databinding.ItemMemberBadgesSectionBinding;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.post.FilterUserPostsActivity;
import com.garlador.client.ui.post.FilterUserPostsViewModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Badges: another member's profile shows their badge count, and tapping it opens their
 * badges (/app/badges/user, MemberBadgesActivity): the level section, then their earned badges
 * grouped by type (v3/post/member/badge).
 */
@RunWith(RobolectricTestRunner.class)
public class MemberBadgesTest extends AppTestBase {

    @Test
    public void profileBadgeCountOpensTheMembersBadges() throws Exception {
        // This single post is what the profile later counts as one badge.
        backend.addPost(20051, "Nala owner", "Nala's first post", null, null);
        signInNewMember("5550851", "badges.posts@example.com");
        // The profile screen reads which member to show from the JSON in "params".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterUserPostsActivity.class)
                .putExtra("params", "{\"memberId\":20051,\"nickName\":\"Nala owner\"}");
        FilterUserPostsActivity profile = Robolectric.buildActivity(FilterUserPostsActivity.class, intent).setup().get();
        FilterUserPostsViewModel user = (FilterUserPostsViewModel) profile.viewModel;
        await(() -> user.userStats != null);
        assertEquals(Integer.valueOf(1), user.userStats.badgeCount);

        profile.binding.tvBadgeCount.performClick();
        MemberBadgesActivity badges = startedScreen(MemberBadgesActivity.class);
        await(() -> badges.viewModel.getAdapter().getItemCount() > 0);
        List<AchievementSectionModel> sections = badges.viewModel.adapter.getCurrentList();
        // One earned badge gives two sections: the level section plus one type group.
        assertEquals(2, sections.size());
        assertEquals(0, sections.get(0).sectionType);
        assertEquals("Community", sections.get(1).title);
        assertEquals("First post", sections.get(1).items.get(0).getLevelName());

        // A tapped badge's details show its name.
        ItemMemberBadgesSectionBinding section = (ItemMemberBadgesSectionBinding) ((BindEnableAdapter.ViewHolder)
                laidOut(badges.binding.badgesList).findViewHolderForAdapterPosition(1)).binding;
        // The outer list is laid out to reach section 1's view holder, and the inner recycler to
        // get its first badge view.
        laidOut(section.recycler).getChildAt(0).performClick();
        await(() -> badges.dialog != null);
        assertEquals("First post", ((DialogBadgeDetailsBinding) badges.dialog.binding).dateText.getText().toString());
    }
}
