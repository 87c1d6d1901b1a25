/*
 * Forwards clicks on a click-sound item to owner.onViewClick, passing the tapped view along.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.training.ClickSoundItemView;

public final class ClickSoundClickListener implements View.OnClickListener {
    public ClickSoundItemView owner;

    @Override
    public void onClick(View view) {
        owner.onViewClick(view);
    }
}
