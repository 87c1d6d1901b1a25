package app.listeners;

import android.view.View;

import com.garlador.client.ui.badges.BadgesItemView;

/**
 * Forwards a tap on a badge cell to its item model, which reports it to the list's listener.
 */
public final class BadgesItemClickListener implements View.OnClickListener {
    public BadgesItemView value;

    @Override
    public void onClick(View view) {
        value.onItemClick(view);
    }
}
