/*
 * Runs the walk game flow across the game page, the walk repository and two popups held by the
 * page. The member joins through the first action button, and a 20-minute walk is uploaded and
 * reported with fetchWalkGroupInfo. The items popup is then opened, its only item selected and
 * used, and the ranks popup read. The team score is read straight from the game info API, so the
 * check does not depend on the page refreshing. Popup lists are laid out with layOut before their
 * rows are clicked or counted.
 */
package com.garlador.client.ui.obtaRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.obtario.model.ObtaRioActivityInfo;
import app.obtario.model.ObtaRioRepository;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.telroVo.databinding.DialogGameInventoryBinding;
import com.garlador.client.telroVo.databinding.DialogGameRanksBinding;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.obtaRio.popup.GameInventoryItemModel;
import com.garlador.client.ui.obtaRio.popup.GameInventoryViewModel;
import com.garlador.client.ui.obtaRio.popup.GameRanksViewModel;
import com.garlador.client.ui.walk.data.WalkGroup;
import com.garlador.client.ui.walk.data.WalkRecord;
import com.garlador.client.ui.walk.data.WalkRepository;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The walk game's items and ranks: a member on a team walks 20 minutes (a point a minute
 * for the team, and a treat bag found: v3/walk/game/event/report); the game page's items popup lists
 * the bag (v3/walk/game/prop/my/list), using it adds 10 points (v3/walk/game/prop/use), and the
 * ranks popup shows the member's place and score in the team (v3/walk/game/rank).
 */
@RunWith(RobolectricTestRunner.class)
public class GameItemsAndRanksTest extends AppTestBase {

    /**
     * laidOut is applied first, then the main looper is idled so work posted during layout runs
     * before the list's children are read.
     */
    private static void layOut(RecyclerView list) {
        laidOut(list);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void walkFindsAnItemThatScoresAndTheRanksShowIt() throws Exception {
        signInNewMember("5552631", "game.items@example.com");
        PetEntity pet = addPet("Pepper");
        long now = System.currentTimeMillis();
        // The game started an hour ago (3,600,000 ms) and ends a day from now (86,400,000 ms), so
        // it runs for the whole test.
        long gameId = backend.addWalkGame("Autumn walk", now - 3_600_000L, now + 86_400_000L, "Green", "Gold");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameMainActivity.class)
                .putExtra("activity", String.valueOf(gameId));
        GameMainActivity game = Robolectric.buildActivity(GameMainActivity.class, intent).setup().visible().get();
        assertTrue(await(() -> game.viewModel.gameInfo != null));
        game.binding.actionButton1.performClick();
        assertTrue(await(() -> game.viewModel.myTeam != null));
        // teamId is used below as a 1-based index into teamList.
        int team = game.viewModel.myTeam.teamId;

        // A walk saved on the walk page, which then reports it to the game.
        WalkRecord walk = new WalkRecord();
        walk.petId = pet.getPetId();
        // A start 1,200,000 ms ago with a duration of 1200 gives the 20 minutes, counting the
        // duration in seconds.
        walk.startTime = now - 1_200_000L;
        walk.duration = 1200;
        List<WalkRecord> walks = new ArrayList<>();
        walks.add(walk);
        WalkGroup walked = (WalkGroup) WalkRepository.getInstance().uploadWalk(walks, 2.35, 48.85, new ArrayList<>(), 1.2f).blockingGet();
        // blockingGet makes the report finish before the items popup is opened, so the found bag
        // is there to list.
        ObtaRioRepository.getInstance().fetchWalkGroupInfo(null, walked.walkGroupId, 3).blockingGet();

        game.binding.iconTop.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking iconTop fills walkGroupHolder, from which the items popup's view model and
        // binding are read.
        GameInventoryViewModel items = (GameInventoryViewModel) game.walkGroupHolder.viewModel;
        assertTrue(await(() -> items.getPagingAdapter().getItemCount() == 1));
        assertEquals("Treat bag", ((GameInventoryItemModel) items.getPagingAdapter().snapshot().get(0)).data.getPropName());
        DialogGameInventoryBinding inventory = (DialogGameInventoryBinding) game.walkGroupHolder.binding;
        layOut(inventory.itemList);
        // The row is clicked before useButton, so an item is selected when it is used.
        inventory.itemList.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        inventory.useButton.performClick();
        JsonObject query = new JsonObject();
        query.addProperty("activityId", gameId);
        // A score of 30 is 20 points from the 20-minute walk plus 10 from the bag. team - 1 turns
        // the team id into its teamList index.
        assertTrue(await(() -> ((ObtaRioActivityInfo) ObtaRioRepository.getInstance().api.getGameInfo(query).blockingGet()
                .getData()).teamList[team - 1].score == 30));

        game.binding.rankText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking rankText fills walkStatHolder with the ranks popup.
        GameRanksViewModel ranks = (GameRanksViewModel) game.walkStatHolder.viewModel;
        assertTrue(await(() -> ranks.myRank.score == 30));
        // With the member's score at 30, rank 1 is expected.
        assertEquals(1, ranks.myRank.rank);
        DialogGameRanksBinding rankPopup = (DialogGameRanksBinding) game.walkStatHolder.binding;
        assertTrue(await(() -> ranks.getPagingAdapter().getItemCount() == 1));
        layOut(rankPopup.rankList);
        // The one laid-out row matches the single ranking entry.
        assertEquals(1, rankPopup.rankList.getChildCount());
    }
}
