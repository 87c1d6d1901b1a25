package app.listeners;

import android.view.View;

import com.garlador.client.ui.aiChat.AiChatLeftItemView;

/**
 * Like and dislike buttons of an AI answer: the tapped button's tag ("like" or "dislike") becomes
 * the answer's reaction, and a second tap on it clears it.
 */
public final class AiChatRatingListener implements View.OnClickListener {
    public AiChatLeftItemView itemView;

    @Override
    public void onClick(View view) {
        String reaction = (String) view.getTag();
        itemView.reaction = reaction.equals(itemView.reaction) ? null : reaction;
        itemView.notifyChange(319);
    }
}
