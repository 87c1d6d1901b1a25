package app.listeners;

import android.view.View;

import com.garlador.client.ui.pet.PetInfoV2HeadModel;

/**
 * Forwards a tap on the pet info header to its model.
 */
public final class PetInfoV2HeadClickListener implements View.OnClickListener {
    public PetInfoV2HeadModel value;

    @Override
    public void onClick(View view) {
        value.onClick(view);
    }
}
