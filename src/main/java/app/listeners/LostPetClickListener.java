/*
 * Passes every click straight to the bound LostPetViewModel's onClick, with the clicked view.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.lose.LostPetViewModel;

public final class LostPetClickListener implements View.OnClickListener {
    public LostPetViewModel viewModel;
    @Override
    public void onClick(View view) {
        viewModel.onClick(view);
    }
}
