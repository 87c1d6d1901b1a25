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

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 9, walks: the walk ranking (today's tab, v2/walk/rank) puts another member's pet that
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
