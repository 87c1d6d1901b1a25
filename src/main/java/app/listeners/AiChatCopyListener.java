package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.garlador.client.ui.aiChat.AiChatLeftItemView;

/**
 * Copy button of an AI answer: puts the answer text on the clipboard.
 */
public final class AiChatCopyListener implements View.OnClickListener {
    public AiChatLeftItemView itemView;

    @Override
    public void onClick(View view) {
        String text = itemView.text;
        // An answer still loading has no text to copy.
        if (text == null || text.isEmpty()) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("ai_answer", text));
        }
    }
}
