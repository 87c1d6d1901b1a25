/*
 * Delegates each click to owner.onClick on the sound item model, passing the tapped view.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.camera.SoundItemModel;

public final class SoundItemClickListener implements View.OnClickListener {

    public SoundItemModel owner;

    @Override
    public void onClick(View view) {
        owner.onClick(view);
    }
}
