package app.listeners;

import android.view.View;

import com.garlador.client.ui.businessCard.popup.AddCustomItemModel;

/**
 * Forwards a tap on a custom field type in the add popup to its item model, which reports the choice.
 */
public final class AddCustomItemClickListener implements View.OnClickListener {
    public AddCustomItemModel model;

    @Override
    public void onClick(View view) {
        model.onItemClick(view);
    }
}
