/*
 * An RxJava Consumer for the measurement-units view model, with the action chosen by index. Index
 * 0 takes loaded UnitSettings and merges them into the view model. Any other index takes a save
 * response and writes the view model's current units to the cache under "mes_units". On the first
 * load the incoming object is adopted whole and every bound field is notified. After that the
 * values are copied field by field, so the view model keeps its own UnitSettings instance and only
 * changed fields are notified.
 */
package app.ui.listener;

import com.garlador.client.data.DataCache;
import com.garlador.client.data.UnitSettings;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.setting.MeasurementUnitsViewModel;

import io.reactivex.functions.Consumer;

public final class UnitsDataConsumer implements Consumer {
    public final MeasurementUnitsViewModel viewModel;
    public final int index;

    public UnitsDataConsumer(MeasurementUnitsViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        Object target = this.viewModel;

        switch (index) {
            case 0: {
                UnitSettings units = (UnitSettings) obj;
                MeasurementUnitsViewModel viewModel = (MeasurementUnitsViewModel) target;
                UnitSettings currentUnits = viewModel.units;
                // set the loaded value
                if (currentUnits == null) {
                    // With no current units, the loaded object itself becomes viewModel.units, so
                    // later edits on this screen change that same instance.
                    viewModel.units = units;
                    viewModel.notifyChange(17);
                    viewModel.notifyChange(208);
                    viewModel.notifyChange(458);
                    viewModel.notifyChange(393);
                    viewModel.notifyChange(29);
                } else {
                    // Each field is copied and notified only when it differs; for example, loading
                    // lengthUnit 2 over a current 1 sets it to 2 and notifies only 208.
                    boolean auto = units.auto;
                    if (auto != currentUnits.auto) {
                        currentUnits.auto = auto;
                        viewModel.notifyChange(17);
                    }

                    int temperatureUnit = units.temperatureUnit;
                    if (temperatureUnit != viewModel.units.temperatureUnit) {
                        viewModel.units.temperatureUnit = temperatureUnit;
                        viewModel.notifyChange(393);
                    }
                    int lengthUnit = units.lengthUnit;
                    if (lengthUnit != viewModel.units.lengthUnit) {
                        viewModel.units.lengthUnit = lengthUnit;
                        viewModel.notifyChange(208);
                    }
                    int weightUnit = units.weightUnit;
                    if (weightUnit != viewModel.units.weightUnit) {
                        viewModel.units.weightUnit = weightUnit;
                        viewModel.notifyChange(458);
                    }

                    boolean baseOnLocation = units.baseOnLocation;
                    if (baseOnLocation != viewModel.units.baseOnLocation) {
                        viewModel.units.baseOnLocation = baseOnLocation;
                        viewModel.notifyChange(29);
                    }
                }
                break;
            }
            default: {
                ResponseData response = (ResponseData) obj;
                MeasurementUnitsViewModel viewModel = (MeasurementUnitsViewModel) target;
                // Update the local cache
                DataCache.getInstance().putObject("mes_units", viewModel.units);
            }
        }
    }
}
