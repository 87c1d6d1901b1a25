/*
 * Forwards a click to the bound chat history item view's onItemClick with the clicked view; the
 * field must be set before any click.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.aiChat.popup.AiChatHistoryItemView;

public final class AiChatHistoryItemClickListener implements View.OnClickListener {
    public AiChatHistoryItemView view;
    @Override
    public void onClick(View view) {
        AiChatHistoryItemView view1 = this.view;
        view1.onItemClick(view);
    }
}
