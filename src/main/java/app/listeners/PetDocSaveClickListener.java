/*
 * Passes the pet document save click to owner.onSave along with the tapped view.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.pet.PetDocViewModel;

public final class PetDocSaveClickListener implements View.OnClickListener {

    public PetDocViewModel owner;

    @Override
    public void onClick(View view) {
        owner.onSave(view);
    }
}
