/*
 * Wraps one past conversation as a history row with a selection flag; two rows count as equal when
 * both the conversation id and the add time match.
 */
package com.garlador.client.ui.aiChat.popup;

import com.garlador.client.core.BasicItemModel;

import java.util.Objects;

import app.config2.ItemBinder;

import app.chat.ChatConversation;

public class AiChatHistoryItemView extends BasicItemModel<ChatConversation> {
    public boolean selected;

    public AiChatHistoryItemView(Object data, ItemBinder itemBinder) {
        super(data, itemBinder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;

        if (obj instanceof AiChatHistoryItemView) {
            AiChatHistoryItemView entity = (AiChatHistoryItemView) obj;
            // selected is left out, so the same conversation compares equal whether or not it is
            // highlighted.
            return Objects.equals(data.conversationId, entity.data.conversationId) && Long.valueOf(data.timeAdd).equals(entity.data.timeAdd);
        }
        return false;
    }
}
