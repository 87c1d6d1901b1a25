package com.garlador.client.ui.im;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.config2.AppConfig;
import app.id.WebSocketManager;
import app.session.UserSession;

import com.garlador.client.data.ApiSession;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.P2PChatMessageEntity;
import com.garlador.client.ui.AppTestBase;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * One-to-one chat over the chat socket (its address from startup's wssChatUrl): a typed
 * message is sent and acknowledged by the server (it gets its messageId), and the friend's reply
 * pushed over the socket shows in the conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class P2PChatSocketTest extends AppTestBase {

    private static boolean shows(ChatMainViewModel model, Predicate<P2PChatMessageEntity> message) {
        return model.getPagingAdapter().snapshot().stream()
                .anyMatch(row -> message.test(((ChatMainItemModel) row).message));
    }

    @Test
    public void sentMessageIsAcknowledgedAndTheReplyArrives() throws Exception {
        // The socket is one per process: one left open by an earlier test's session is closed, and
        // its close is awaited, as its callbacks set the shared state.
        WebSocketManager.getInstance().disconnect();
        await(() -> WebSocketManager.getInstance().state.get() == 0);
        signInNewMember("5551504", "chat.socket@example.com");
        long me = UserSession.getCurrentUser().getMemberId();
        // The app's start report, which gives the chat socket's address (wssChatUrl).
        ApiSession.getInstance().mCljPrologue = false;
        ApiSession.getInstance().reportStartup();
        assertTrue(await(() -> AppConfig.userId != null));
        AppDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO Friends (memberId, nickName) VALUES (99, 'Max owner')");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), P2PChatActivity.class).putExtra("id", "99");
        P2PChatActivity chat = Robolectric.buildActivity(P2PChatActivity.class, open).setup().get();
        ChatMainViewModel model = chat.viewModel;
        assertTrue(await(() -> model.friend != null && WebSocketManager.getInstance().state.get() == 3));

        chat.binding.inputEdit.setText("Walk at five?");
        chat.binding.imageView.performClick();
        assertTrue(await(() -> shows(model, m -> "Walk at five?".equals(m.getContent()) && m.getMessageId() != null)));

        backend.sendChatMessage(99, me, "Sure, see you there");
        assertTrue(await(() -> shows(model, m -> "Sure, see you there".equals(m.getContent()) && !m.isFromMine())));
    }
}
