/*
 * Passes each click straight to the SetWeightViewModel's onSave.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.testing.SetWeightViewModel;

public final class SetWeightSaveListener implements View.OnClickListener {

    /**
     * Must be set before any click, because onClick uses it without a null check.
     */
    public SetWeightViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.onSave(view);
    }
}
