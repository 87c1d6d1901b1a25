package app.listeners;

import android.view.View;

import com.garlador.client.ui.pet.popup.PetColorItemView;

/**
 * Forwards a tap on a fur colour option to its item model, which reports the choice.
 */
public final class PetColorItemClickListener implements View.OnClickListener {
    public PetColorItemView model;

    @Override
    public void onClick(View view) {
        model.onItemClick(view);
    }
}
