package app.listeners;

import android.view.View;

import com.garlador.client.ui.family.SetDateViewModel;

/**
 * Save button of the pet date screen: forwards the click to the view model's onSave.
 */
public final class SetDateSaveListener implements View.OnClickListener {

    public SetDateViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.onSave(view);
    }
}
