package aichat;

/**
 * What an AI chat answer row can ask of its chat: start the reply it is waiting for.
 */
public interface AiChatCallback {
    void startReply();
}
