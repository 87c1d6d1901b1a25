/*
 * Follows one game from running to ended on the same page. A game that started an hour ago and
 * ends ten seconds after setup is loaded, and the first action button joins a team. statusText
 * opens the message input, and once the end time passes, the top icon opens the end popup.
 * getGameState is expected to go from 2 before joining to 4 after. The test waits on the real
 * clock, so it takes at least ten seconds.
 */
package com.garlador.client.ui.obtaRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.obtario.model.ObtaRioActivityInfo;
import app.obtario.model.ObtaRioChatMessage;

import com.garlador.client.telroVo.databinding.DialogGameEndBinding;
import com.garlador.client.telroVo.databinding.DialogObtaRioMsgInputBinding;
import com.garlador.client.ui.AppTestBase;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The walk game ("ObtaRio"): the game page of a running game (v3/walk/game/info) lets a
 * member join the first team (v3/walk/game/join) and then post in the game's chat
 * (v3/walk/game/chat/send), which the page's message list shows (v3/walk/game/chat/list). Once the
 * game has ended, the page's top icon opens the end popup, whose share control reads "Share".
 */
@RunWith(RobolectricTestRunner.class)
public class GameMainTest extends AppTestBase {

    @Test
    public void memberJoinsATeamAndPostsInTheGame() throws Exception {
        signInNewMember("5550938", "walk.game@example.com");
        long now = System.currentTimeMillis();
        // The end lies 10,000 ms ahead, so the game is running for the first checks and over by
        // the last.
        long end = now + 10_000L;
        long gameId = backend.addWalkGame("Spring walk", now - 3_600_000L, end, "Red", "Blue");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameMainActivity.class)
                .putExtra("activity", String.valueOf(gameId));
        GameMainActivity game = Robolectric.buildActivity(GameMainActivity.class, intent).setup().get();
        GameMainViewModel model = game.viewModel;
        assertTrue(await(() -> model.gameInfo != null));
        assertEquals(2, model.getGameState());

        // The first team's name is read before joining, since joining must place the member in it.
        String firstTeam = ((ObtaRioActivityInfo.ObtaRioTeam) model.teams.get(0)).teamName;
        game.binding.actionButton1.performClick();
        assertTrue(await(() -> model.myTeam != null));
        assertEquals(4, model.getGameState());
        assertEquals(firstTeam, model.myTeam.teamName);

        game.binding.statusText.performClick();
        // idleFor advances the main looper's clock 400 ms, so work the click posts with a delay up
        // to that runs before the dialog's binding is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        DialogObtaRioMsgInputBinding input = (DialogObtaRioMsgInputBinding) game.msgInputDialog.binding;
        input.messageInput.setText("Go Red!");
        input.sendButton.performClick();
        // The chat list is searched for the text rather than checked at a fixed position.
        assertTrue(await(() -> model.getPagingAdapter().snapshot().getItems().stream()
                .anyMatch(m -> "Go Red!".equals(((ObtaRioChatMessage) ((GameMsgItemModel) m).data).content))));

        // This waits on the real clock until it passes end, about ten seconds after setup.
        assertTrue(await(() -> System.currentTimeMillis() > end));
        game.binding.iconTop.performClick();
        assertTrue(await(() -> game.gameEndDialog != null && game.gameEndDialog.isShowing()));
        // The end popup's scoreText is the control expected to hold the share label.
        assertEquals("Share", ((DialogGameEndBinding) game.gameEndDialog.binding).scoreText.getText().toString());
    }
}
