/*
 * Forwards the weight goal save click and its view to BCSWeightGoalViewModel.onSave.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.testing.BCSWeightGoalViewModel;

public final class WeightGoalSaveClickListener implements View.OnClickListener {

    public BCSWeightGoalViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.onSave(view);
    }
}
