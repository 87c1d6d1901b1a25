package app.common;

import app.chat.ChatConversation;

import kotlin.jvm.functions.Function2;

/**
 * Separator step for insertSeparators, chosen by kind. Kind 13, the AI chat history list, is the
 * only kind callers pass: before the first conversation of each day label (today, yesterday, ...)
 * it inserts a title row, a ChatConversation with a null conversationId, which
 * ChatHistoryAdapter shows with its title layout. Returning null inserts nothing.
 */
public final class SeparatorFactory implements Function2 {
    public final int kind;

    public SeparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object before, Object after) {
        // Nothing follows the last item.
        if (after == null) {
            return null;
        }
        ChatConversation next = (ChatConversation) after;
        String label = next.getFormattedTime();
        if (before != null && label.equals(((ChatConversation) before).getFormattedTime())) {
            return null;
        }
        ChatConversation titleRow = new ChatConversation();
        titleRow.title = label;
        titleRow.timeAdd = next.timeAdd;
        titleRow.timeUpdate = next.timeUpdate;
        return titleRow;
    }
}
