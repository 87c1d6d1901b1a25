package app.listeners;

import android.view.View;

import com.garlador.client.ui.aiChat.AiChatQuestionView;

/**
 * A tap on a suggested question in the AI chat: the question row handles it.
 */
public final class AiChatQuestionClickListener implements View.OnClickListener {
    public AiChatQuestionView itemView;

    @Override
    public void onClick(View view) {
        itemView.onClick(view);
    }
}
