/*
 * Tests the AI chat screen. The ask helper builds AiChatActivity, waits until the welcome title
 * row is first in the list, puts the question into lastReply, and presses send. Both tests sign in
 * a new member and then wait for the reply row's showLoading flag before reading the answer text.
 * The second test clears the chat and opens the history popup from the menu. It picks the
 * conversation through the history view model and checks that the question and answer rows are
 * rebuilt and bound, and that Like changes the button's drawable.
 */
package com.garlador.client.ui.aiChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import chathistory.AiChatHistoryDialog;

import com.garlador.client.databinding.ItemAiChatLeftBinding;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.aiChat.popup.AiChatHistoryItemView;
import com.garlador.client.ui.aiChat.popup.AiChatHistoryViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The AI chat: a question typed and sent is answered as a stream (server-sent events)
 * that the reply row shows in full; the history dialog lists the conversation and picking it
 * brings the question and answer back.
 */
@RunWith(RobolectricTestRunner.class)
public class AiChatTest extends AppTestBase {

    /**
     * The answer quotes the question back inside the same wording, so each question has its own
     * expected text.
     */
    private static final String ANSWER = "Thanks for asking. About \"Can dogs eat grapes?\": ask your vet if unsure.";

    /** Opens the chat, waits for its welcome, types the question and presses send. */
    private static AiChatActivity ask(String question) throws InterruptedException {
        AiChatActivity chat = Robolectric.buildActivity(AiChatActivity.class).setup().get();
        AiChatViewModel model = chat.viewModel;
        // This waits for the welcome row so that send is pressed only once the chat has started.
        assertTrue(await(() -> !model.items.isEmpty() && model.items.get(0) instanceof AiChatTitleView));
        // lastReply holds the text that the send button sends.
        model.lastReply = question;
        chat.binding.sendButton.performClick();
        return chat;
    }

    @Test
    public void askedQuestionGetsTheStreamedAnswer() throws Exception {
        signInNewMember("5551502", "ai.ask@example.com");
        AiChatViewModel model = ask("Can dogs eat grapes?").viewModel;

        assertTrue(await(() -> model.leftItemView.showLoading));
        assertEquals(ANSWER, model.leftItemView.text);
        // The question row sits just before the last row; for example, in [title, question,
        // answer] with size 3, index 1 is the question.
        assertEquals("Can dogs eat grapes?", ((AiChatRightItemView) model.items.get(model.items.size() - 2)).content);
    }

    @Test
    public void historyReopensAnEarlierConversation() throws Exception {
        signInNewMember("5551503", "ai.history@example.com");
        AiChatActivity chat = ask("Can dogs eat grapes?");
        assertTrue(await(() -> chat.viewModel.leftItemView.showLoading));
        // Resetting the chat empties it, so the later count of 2 can only come from the reopened
        // conversation.
        chat.viewModel.resetChat();

        shadowOf(chat).clickMenuItem(2131361873);
        // The menu click opens the history as a popup window, which is taken as the application's
        // latest popup.
        AiChatHistoryDialog dialog = (AiChatHistoryDialog) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AiChatHistoryViewModel history = (AiChatHistoryViewModel) dialog.viewModel;
        // The paging snapshot fills in asynchronously, so the test waits until a history row
        // appears.
        assertTrue(await(() -> history.getPagingAdapter().snapshot().stream().anyMatch(i -> i instanceof AiChatHistoryItemView)));
        // Only a row with a conversationId can be reopened, so rows without one are skipped.
        AiChatHistoryItemView row = (AiChatHistoryItemView) history.getPagingAdapter().snapshot().stream()
                .filter(i -> i instanceof AiChatHistoryItemView && ((AiChatHistoryItemView) i).data.conversationId != null).findFirst().get();
        assertEquals("Can dogs eat grapes?", row.data.title);

        // The test picks the row by calling onItemBound with the row's data.
        history.onItemBound(new View(chat), row.data, null);
        // The reopened conversation has exactly two rows: the question, then the answer.
        assertTrue(await(() -> chat.viewModel.items.size() == 2));
        assertEquals("Can dogs eat grapes?", ((AiChatRightItemView) chat.viewModel.items.get(0)).content);
        assertEquals(ANSWER, ((AiChatLeftItemView) chat.viewModel.items.get(1)).text);
        // The reopened answer shows its text and its copy button, with no spinner
        // (the row's loading and finished views read the fields notified under their ids).
        RecyclerView list = chat.binding.messageList;
        // laidOut lays out the list so that a view holder exists for the answer at position 1.
        assertTrue(await(() -> laidOut(list).findViewHolderForAdapterPosition(1) != null));
        ItemAiChatLeftBinding answer = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(View.VISIBLE, answer.messageText.getVisibility());
        assertEquals(View.GONE, answer.loadingProgress.getVisibility());
        assertEquals(View.VISIBLE, answer.copyButton.getVisibility());

        // Like marks it liked, and leaves it shown.
        answer.likeButton.performClick();
        // executePendingBindings applies the like change to the views right away.
        answer.executePendingBindings();
        // Comparing constant states checks that the like button now shows the drawable with that
        // resource id.
        assertSame(AppCompatResources.getDrawable(chat, 2131231461).getConstantState(), answer.likeButton.getDrawable().getConstantState());
        assertEquals(View.VISIBLE, answer.messageText.getVisibility());
        assertEquals(View.GONE, answer.loadingProgress.getVisibility());
    }
}
