package chathistory;

/**
 * Host of the chat history list that a deleted conversation is reported to: the chat screen, or
 * the history dialog through its DialogRef.
 */
public interface ChatHistoryItem {
}
