/*
 * Handles clicks on the measurement-units screen, with the index from construction picking the
 * action. Indices 0 to 2 each open a popup for one unit type. Index 3 and any higher index choose
 * option 1 or 2 for the unit type in activity.selectedUnit. A choice writes the value into the
 * view model's shared UnitSettings, notifies the binding id for that field and then closes the
 * popup.
 */
package app.ui.listener;

import android.view.View;

import com.garlador.client.data.UnitSettings;
import com.garlador.client.ui.setting.MeasurementUnitsActivity;
import com.garlador.client.ui.setting.MeasurementUnitsViewModel;

public final class UnitClickListener implements View.OnClickListener {
    public final MeasurementUnitsActivity activity;

    public final int index;

    public UnitClickListener(MeasurementUnitsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MeasurementUnitsActivity activity = this.activity;
        switch (index) {
            case 0: {
                // The first argument, 1 here, is the unit-type number that the option branches
                // compare against selectedUnit (1 length, 2 weight, 3 temperature).
                activity.showPopup(1, 2132018125, 2132018963, 2132018962);
                return;
            }
            case 1: {
                activity.showPopup(2, 2132018127, 2132018965, 2132018964);
                return;
            }
            case 2: {
                activity.showPopup(3, 2132018126, 2132018960, 2132018961);
                return;
            }
            case 3: {
                // unitType 1: length, 2: weight, 3: temperature
                if (activity.selectedUnit == 1) {
                    MeasurementUnitsViewModel viewModel = activity.viewModel;
                    UnitSettings units = viewModel.units;
                    // Writes and notifies only on a change; for example, choosing option 1 when
                    // lengthUnit is already 1 sends no update for id 208, but the popup still
                    // closes.
                    if (1 != units.lengthUnit) {
                        units.lengthUnit = 1;
                        viewModel.notifyChange(208);
                    }
                } else if (activity.selectedUnit == 2) {
                    MeasurementUnitsViewModel viewModel = activity.viewModel;
                    UnitSettings units = viewModel.units;
                    if (1 != units.weightUnit) {
                        units.weightUnit = 1;
                        viewModel.notifyChange(458);
                    }
                } else if (activity.selectedUnit == 3) {
                    MeasurementUnitsViewModel viewModel = activity.viewModel;
                    UnitSettings units = viewModel.units;
                    if (1 != units.temperatureUnit) {
                        units.temperatureUnit = 1;
                        viewModel.notifyChange(393);
                    }
                }
                // Closing runs whatever selectedUnit holds, so a value other than 1 to 3 closes
                // the popup without writing anything.
                activity.onClose(activity.binding.getRoot());
                return;
            }

            // Every index above 3 lands here and chooses option 2 with the same per-type checks.
            default: {
                if (activity.selectedUnit == 1) {
                    MeasurementUnitsViewModel viewModel = activity.viewModel;
                    UnitSettings units = viewModel.units;
                    if (2 != units.lengthUnit) {
                        units.lengthUnit = 2;
                        viewModel.notifyChange(208);
                    }
                } else if (activity.selectedUnit == 2) {
                    MeasurementUnitsViewModel viewModel = activity.viewModel;
                    UnitSettings units = viewModel.units;
                    if (2 != units.weightUnit) {
                        units.weightUnit = 2;
                        viewModel.notifyChange(458);
                    }
                } else if (activity.selectedUnit == 3) {
                    MeasurementUnitsViewModel viewModel = activity.viewModel;
                    UnitSettings units = viewModel.units;
                    if (2 != units.temperatureUnit) {
                        units.temperatureUnit = 2;
                        viewModel.notifyChange(393);
                    }
                }
                activity.onClose(activity.binding.getRoot());
            }
        }
    }
}
