package app.listeners;

import android.view.View;

import com.garlador.client.ui.testing.SetWeightViewModel;

/**
 * The wizard's next button: saves the weight derived from the two rulers through the view model's
 * onSave.
 */
public final class SetWeightConfirmListener implements View.OnClickListener {

    public SetWeightViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.onSave(view);
    }
}
