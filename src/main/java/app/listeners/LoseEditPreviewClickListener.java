package app.listeners;

import android.view.View;

import com.garlador.client.ui.lose.LoseEditViewModel;

/**
 * Tinted text action of the lost-pet edit screen: forwards the click to the view model's onClick,
 * which opens the report view of the entry being edited.
 */
public final class LoseEditPreviewClickListener implements View.OnClickListener {

    public LoseEditViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.onClick(view);
    }
}
