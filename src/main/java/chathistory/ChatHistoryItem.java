package chathistory;

/**
 * The chat screen behind the AI chat history dialog. The dialog keeps it in a weak reference
 * (AiChatHistoryDialog.activityRef2) and hands it along when a conversation is deleted, so the
 * result can reach the screen that is still open.
 */
public interface ChatHistoryItem {
}
