package app.listeners;

import android.view.View;

import com.garlador.client.ui.testing.BCSMainViewModel;

/**
 * Next-step button of the body condition score test: the view model saves the chosen result.
 */
public final class BcsMainSaveListener implements View.OnClickListener {
    public BCSMainViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.onSave(view);
    }
}
