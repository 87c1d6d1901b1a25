package app.listeners;

import android.view.View;

import com.garlador.client.ui.meitu.CalleRixShareViewModel;

/**
 * Retrying resets the location to 0,0 with no extra data.
 */
public final class CalleRixShareRetryClickListener implements View.OnClickListener {
    public CalleRixShareViewModel owner;

    @Override
    public void onClick(View view) {
        owner.setLocation(0.0, 0.0, null);
    }
}
