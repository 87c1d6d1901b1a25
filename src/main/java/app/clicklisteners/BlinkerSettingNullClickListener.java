/*
 * Handles a click only by dereferencing viewModel, which throws NullPointerException if the field
 * was never assigned.
 */
package app.clicklisteners;

import android.view.View;

import com.garlador.client.collar.ui.BlinkerSettingViewModel;

public final class BlinkerSettingNullClickListener implements View.OnClickListener {

    public BlinkerSettingViewModel viewModel;

    @Override
    public void onClick(View v) {
        viewModel.getClass();
    }
}
