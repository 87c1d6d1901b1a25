package app.listeners;

import android.view.View;

import com.garlador.client.ui.lose.LoseEditViewModel;

/**
 * Submit button of the lost-pet edit screen: forwards the click to the view model's onSave.
 */
public final class LoseEditSaveClickListener implements View.OnClickListener {

    public LoseEditViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.onSave(view);
    }
}
