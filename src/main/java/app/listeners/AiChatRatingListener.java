package app.listeners;

import android.view.View;

import com.garlador.client.ui.aiChat.AiChatLeftItemView;

/**
 * Like button of an AI answer: toggles the answer's liked (selected) state.
 */
public final class AiChatRatingListener implements View.OnClickListener {
    public AiChatLeftItemView itemView;

    @Override
    public void onClick(View view) {
        itemView.setSelected(!itemView.selected);
    }
}
