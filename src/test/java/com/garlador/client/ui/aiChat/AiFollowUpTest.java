/*
 * Tests that a follow-up question continues the same AI conversation. The send helper sets the
 * question, presses send, and waits on the reply row that the click created. The test asks twice
 * in one chat and checks that the session's conversationId does not change, and that there are
 * four rows with the second answer quoting the follow-up. It then checks that the history popup
 * lists exactly that one conversation.
 */
package com.garlador.client.ui.aiChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import chathistory.AiChatHistoryDialog;

import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.aiChat.popup.AiChatHistoryItemView;
import com.garlador.client.ui.aiChat.popup.AiChatHistoryViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The AI chat: the answer's stream names its conversation (conversation_id), so a
 * follow-up question typed into the same chat continues it; the history lists one conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class AiFollowUpTest extends AppTestBase {

    private static void send(AiChatActivity chat, String question) throws InterruptedException {
        chat.viewModel.lastReply = question;
        chat.binding.sendButton.performClick();
        // The reply row is read right after the click, so the wait is on the row for this question
        // rather than an earlier one.
        AiChatLeftItemView reply = chat.viewModel.leftItemView;
        assertTrue(await(() -> reply.showLoading));
    }

    @Test
    public void followUpQuestionStaysInTheConversation() throws Exception {
        signInNewMember("5552603", "ai.followup@example.com");
        AiChatActivity chat = Robolectric.buildActivity(AiChatActivity.class).setup().get();
        AiChatViewModel model = chat.viewModel;
        assertTrue(await(() -> !model.items.isEmpty() && model.items.get(0) instanceof AiChatTitleView));

        send(chat, "Can dogs eat grapes?");
        // The conversationId is set on the session from the first answer's stream and must not be
        // null.
        String conversation = model.session.conversationId;
        assertNotNull(conversation);
        send(chat, "And raisins?");

        // The follow-up keeps the id the first answer set.
        assertEquals(conversation, model.session.conversationId);
        // Two exchanges leave four rows.
        assertEquals(4, model.items.size());
        assertEquals("Thanks for asking. About \"And raisins?\": ask your vet if unsure.", model.leftItemView.text);

        shadowOf(chat).clickMenuItem(2131361873);
        AiChatHistoryDialog dialog = (AiChatHistoryDialog) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AiChatHistoryViewModel history = (AiChatHistoryViewModel) dialog.viewModel;
        assertTrue(await(() -> history.getPagingAdapter().snapshot().stream().anyMatch(i -> i instanceof AiChatHistoryItemView)));
        // The ids of all history rows that have a conversationId are gathered, and rows with a
        // null id are skipped.
        List<String> conversations = new ArrayList<>();
        for (Object row : history.getPagingAdapter().snapshot()) {
            if (row instanceof AiChatHistoryItemView && ((AiChatHistoryItemView) row).data.conversationId != null) {
                conversations.add(((AiChatHistoryItemView) row).data.conversationId);
            }
        }
        // Exactly one id, equal to the first answer's, shows that the follow-up did not start a
        // second conversation.
        assertEquals(List.of(conversation), conversations);
    }
}
