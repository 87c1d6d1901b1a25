/*
 * Routes a click to the bound BadgesItemView's onItemClick with the clicked view; the view field
 * must be assigned beforehand.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.badges.BadgesItemView;

public final class BadgeItemClickListener implements View.OnClickListener {

    public BadgesItemView view;
    @Override
    public void onClick(View view) {
        BadgesItemView itemView = this.view;
        itemView.onItemClick(view);
    }
}
