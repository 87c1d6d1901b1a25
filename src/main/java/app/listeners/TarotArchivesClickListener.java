/*
 * Forwards clicks on a tarot archive item to owner.onViewClick, passing the tapped view.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.tarot.TarotArchivesItemModel;

public final class TarotArchivesClickListener implements View.OnClickListener {

    public TarotArchivesItemModel owner;

    @Override
    public void onClick(View view) {
        owner.onViewClick(view);
    }
}
