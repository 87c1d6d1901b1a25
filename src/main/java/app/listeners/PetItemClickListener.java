package app.listeners;

import android.view.View;

import com.garlador.client.ui.home.PetItemModel;

/**
 * Forwards a tap on a home pet card to its item model.
 */
public final class PetItemClickListener implements View.OnClickListener {
    public PetItemModel value;

    @Override
    public void onClick(View view) {
        value.onClick(view);
    }
}
