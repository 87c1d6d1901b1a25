/*
 * Restarts a tarot reading. It resets the message event, clears fromArchive, empties the items and
 * tells the adapter, then starts a new reading.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.tarot.TarotResultViewModel;

public final class TarotResultResetClickListener implements View.OnClickListener {

    public TarotResultViewModel owner;

    @Override
    public void onClick(View view) {
        owner.messageEvent.setValue(false);
        owner.fromArchive = false;
        // The count is taken before clear, since size is 0 afterwards; for example, 5 items give
        // notifyItemRangeRemoved(0, 5).
        int count = owner.items.size();
        owner.items.clear();
        owner.getAdapter().notifyItemRangeRemoved(0, count);
        owner.startReading();
    }
}
