/*
 * Forwards each click, with the clicked view, to the bound badge item view's onClose.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.badges.BadgesItemView;

public final class BadgesCloseClickListener implements View.OnClickListener {
    public BadgesItemView badgesItemView;

    @Override
    public void onClick(View view) {
        badgesItemView.onClose(view);
    }
}
