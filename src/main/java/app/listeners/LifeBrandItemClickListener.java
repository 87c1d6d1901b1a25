package app.listeners;

import android.view.View;

import com.garlador.client.ui.pet.data.LifeBrandItemModel;

/**
 * Forwards a tap on a brand option to its item model, which reports the choice.
 */
public final class LifeBrandItemClickListener implements View.OnClickListener {
    public LifeBrandItemModel model;

    @Override
    public void onClick(View view) {
        model.onItemClick(view);
    }
}
