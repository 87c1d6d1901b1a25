package chathistory;

/**
 * 持有对话框引用的回调实现。
 */
public final class DialogRef implements DialogListener, ChatHistoryItem {
    /**
     * Holds the dialog this callback belongs to.
     */
    public final AiChatHistoryDialog dialog;

    public DialogRef(AiChatHistoryDialog dialog) {
        this.dialog = dialog;
    }
}
