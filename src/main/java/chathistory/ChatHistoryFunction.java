/*
 * Kotlin Function1 whose mode picks its role. Mode 0 watches combined load states; once the source
 * refresh stops loading, it sets the view model's empty flag from the history adapter's item count
 * and notifies bindings only when the flag flips. Any other mode turns a ChatConversation into an
 * AiChatHistoryItemView and marks it selected when its id equals the view model's selectedId.
 */
package chathistory;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import app.chat.ChatConversation;

import com.garlador.client.ui.aiChat.popup.AiChatHistoryItemView;
import com.garlador.client.ui.aiChat.popup.AiChatHistoryViewModel;

import kotlin.jvm.functions.Function1;

public final class ChatHistoryFunction implements Function1 {
    public final int mode;
    public final AiChatHistoryViewModel viewModel;

    public ChatHistoryFunction(AiChatHistoryViewModel aiChatHistoryViewModel, int i) {
        this.mode = i;
        this.viewModel = aiChatHistoryViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj;
                AiChatHistoryViewModel aiChatHistoryViewModel = this.viewModel;
                aiChatHistoryViewModel.getClass();
                // Only a finished refresh counts; while a refresh is Loading or in Error, the
                // empty flag keeps its previous value.
                if (combinedLoadStates.getSource().getRefresh() instanceof LoadState.NotLoading) {
                    // Example: a refresh that completes with 0 items sets showEmpty to true, and
                    // later pages do not change it until the next refresh.
                    boolean z = aiChatHistoryViewModel.historyAdapter.getItemCount() == 0;
                    // The change check keeps bindings from being notified for every load-state
                    // emission.
                    if (aiChatHistoryViewModel.showEmpty != z) {
                        aiChatHistoryViewModel.showEmpty = z;
                        aiChatHistoryViewModel.notifyChange(131);
                    }
                }
                return null;
            default:
                AiChatHistoryViewModel aiChatHistoryViewModel2 = this.viewModel;
                ChatConversation chatConversation = (ChatConversation) obj;
                AiChatHistoryItemView aiChatHistoryItemView = new AiChatHistoryItemView(chatConversation, aiChatHistoryViewModel2);
                // Starts unselected, so the property notification below fires only when the item
                // turns out to be the selected one.
                aiChatHistoryItemView.selected = false;
                String str = chatConversation.conversationId;
                // Conversations without an id are never selected; a null selectedId also gives
                // false from equals.
                if (str != null) {
                    boolean equals = str.equals(aiChatHistoryViewModel2.selectedId);
                    if (aiChatHistoryItemView.selected != equals) {
                        aiChatHistoryItemView.selected = equals;
                        aiChatHistoryItemView.notifyPropertyChange(343);
                    }
                }
                return aiChatHistoryItemView;
        }
    }
}
