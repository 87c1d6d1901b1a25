/*
 * Passes the click and its view to owner.onShare; the listener adds no logic of its own.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.meitu.CalleRixShareViewModel;

public final class CalleRixShareClickListener implements View.OnClickListener {
    public CalleRixShareViewModel owner;

    @Override
    public void onClick(View view) {
        owner.onShare(view);
    }
}
