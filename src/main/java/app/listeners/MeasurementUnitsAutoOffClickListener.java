package app.listeners;

import android.view.View;

import com.garlador.client.data.UnitSettings;
import com.garlador.client.ui.setting.MeasurementUnitsViewModel;

/**
 * Turns automatic units off (the imperial option row). Like the other unit choices it writes the view model's settings and notifies field 17
 * only on a real change; the settings are saved when the screen closes.
 */
public final class MeasurementUnitsAutoOffClickListener implements View.OnClickListener {

    public MeasurementUnitsViewModel viewModel;

    @Override
    public void onClick(View view) {
        UnitSettings units = viewModel.units;
        if (units != null && units.auto) {
            units.auto = false;
            viewModel.notifyChange(17);
        }
    }
}
