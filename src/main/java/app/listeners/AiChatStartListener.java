package app.listeners;

import android.view.View;

import com.garlador.client.ui.aiChat.AiChatLeftItemView;

/**
 * A tap on an answer row that waits for its reply: the chat starts the reply. Rows built without
 * a chat callback ignore it.
 */
public final class AiChatStartListener implements View.OnClickListener {
    public AiChatLeftItemView itemView;

    @Override
    public void onClick(View view) {
        if (itemView.callback != null) {
            itemView.callback.startReply();
        }
    }
}
