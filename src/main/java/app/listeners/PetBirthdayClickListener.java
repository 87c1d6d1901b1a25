/*
 * Holds a PetBirthdayItemModel owner that is never read; clicking the bound view runs an empty
 * handler.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.family.PetBirthdayItemModel;

public final class PetBirthdayClickListener implements View.OnClickListener {

    public PetBirthdayItemModel owner;

    @Override
    public void onClick(View view) {
        // Nothing to do on click
    }
}
