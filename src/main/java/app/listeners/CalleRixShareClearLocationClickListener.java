package app.listeners;

import android.view.View;

import com.garlador.client.ui.meitu.CalleRixShareViewModel;

/**
 * The clear icon of the share form's location row: clears the chosen location (setLocation with
 * no address resets it to 0,0).
 */
public final class CalleRixShareClearLocationClickListener implements View.OnClickListener {
    public CalleRixShareViewModel owner;

    @Override
    public void onClick(View view) {
        owner.setLocation(0.0, 0.0, null);
    }
}
