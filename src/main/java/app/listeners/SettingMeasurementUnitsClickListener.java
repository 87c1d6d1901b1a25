/*
 * Handles a tap on a settings row by passing the tapped view straight to
 * MeasurementUnitsActivity.open, with no check before it.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.setting.MeasurementUnitsActivity;
import com.garlador.client.ui.setting.SettingViewModel;

/**
 * Opens the measurement units choice.
 */
public final class SettingMeasurementUnitsClickListener implements View.OnClickListener {

    public SettingViewModel viewModel;

    @Override
    public void onClick(View view) {
        MeasurementUnitsActivity.open(view);
    }
}
