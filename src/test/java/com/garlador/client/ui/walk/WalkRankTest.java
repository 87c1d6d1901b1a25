package com.garlador.client.ui.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.telroVo.databinding.DialogWalkRankMenuBinding;
import com.garlador.client.telroVo.databinding.DialogWalkRankOperateBinding;
import com.garlador.client.ui.WalkRankPetInfoViewModel;
import com.garlador.client.ui.walk.data.WalkRank;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Walks: the walk ranking (today's tab, v2/walk/rank) puts another member's pet that
 * walked longest on the podium; tapping it opens the ranked pet's page, which loads the pet's
 * ranks (v2/walk/rank/info).
 */
@RunWith(RobolectricTestRunner.class)
public class WalkRankTest extends WalkTestBase {

    @Test
    public void podiumPetOpensItsRankPage() throws Exception {
        // A rerun's earlier pets (the same walks) leave the ranking.
        backend.dropWalksOf("5550934", "5550935");
        signInNewMember("5550934", "walk.rank.other@example.com");
        PetEntity champion = addPet("Champion");
        walk(champion, 5400, 6.5f);
        signInNewMember("5550935", "walk.rank@example.com");
        walk(addPet("Pip"), 900, 1.2f);

        WalkRankActivity rank = Robolectric.buildActivity(WalkRankActivity.class).setup().get();
        assertTrue(await(() -> rank.viewModel.monthlyRank != null));
        assertEquals(champion.getPetId(), Long.valueOf(rank.viewModel.monthlyRank.getPetId()));

        rank.binding.firstAvatar.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent opened = shadowOf(rank).getNextStartedActivity();
        // Screens the add-pet steps opened come first.
        while (!WalkRankPetInfoActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(rank).getNextStartedActivity();
        }
        WalkRankPetInfoActivity page = Robolectric.buildActivity(WalkRankPetInfoActivity.class, opened).setup().get();
        WalkRankPetInfoViewModel model = page.viewModel;
        assertTrue(await(() -> model.data != null && model.data.today != null));
        assertEquals("Champion", model.data.pet.getNickName());
        assertEquals("1", model.data.today.getRankText());
    }

    /**
     * With the member's own pet ranked second, the ranking shows the own pet and the third pet
     * once each (on the podium or in the list).
     */
    @Test
    public void ownPetRankedSecondAndTheThirdAreShownOnce() throws Exception {
        String[] phones = {"5550936", "5550937", "5550938"};
        backend.dropWalksOf(phones);
        try {
            signInNewMember(phones[0], "walk.rank.first@example.com");
            walk(addPet("Comet"), 20000, 20f);
            signInNewMember(phones[1], "walk.rank.third@example.com");
            walk(addPet("Quasar"), 18000, 18f);
            signInNewMember(phones[2], "walk.rank.second@example.com");
            walk(addPet("Ziggy"), 19000, 19f);

            WalkRankActivity rank = Robolectric.buildActivity(WalkRankActivity.class).setup().get();
            assertTrue(await(() -> rank.viewModel.monthlyRank != null && rank.viewModel.pagingAdapter.getItemCount() >= 1));
            assertEquals("Comet", rank.viewModel.monthlyRank.getPetName());
            List<String> shown = new ArrayList<>();
            for (WalkRank podium : new WalkRank[]{rank.viewModel.weeklyRank, rank.viewModel.selfRank}) {
                if (podium != null) shown.add(podium.getPetName());
            }
            for (Object row : rank.viewModel.pagingAdapter.snapshot().getItems()) {
                shown.add(((WalkRank) row).getPetName());
            }
            assertEquals(1, Collections.frequency(shown, "Ziggy"));
            assertEquals(1, Collections.frequency(shown, "Quasar"));
        } finally {
            // Later rankings in this run see none of these long walks.
            backend.dropWalksOf(phones);
        }
    }

    /** The back button's menu opens the past ranks: yesterday, last week, last month; each opens its rank, named by its period. */
    @Test
    public void pastRanksOpenYesterday() throws Exception {
        signInNewMember("5554602", "walk.rank.past@example.com");
        WalkRankActivity rank = Robolectric.buildActivity(WalkRankActivity.class).setup().get();
        rank.binding.backButton.performClick();
        DialogWalkRankMenuBinding menu = (DialogWalkRankMenuBinding) rank.listHelper.binding;
        assertEquals("Past ranks", menu.scoreText.getText().toString());
        menu.scoreText.performClick();
        assertTrue(rank.popupWindow.isShowing());
        DialogWalkRankOperateBinding past = (DialogWalkRankOperateBinding) rank.popupWindow.binding;
        assertEquals("Yesterday", past.secondText.getText().toString());
        assertEquals("Last week", past.firstText.getText().toString());
        assertEquals("Last month", past.thirdText.getText().toString());
        past.secondText.performClick();
        assertFalse(rank.popupWindow.isShowing());
        assertEquals("1", awaitStarted(WalkRankActivity.class).getStringExtra("t"));
        menu.scoreText.performClick();
        past.thirdText.performClick();
        assertEquals("Last month", startedScreen(WalkRankActivity.class).binding.firstValueText.getText().toString());
    }
}
