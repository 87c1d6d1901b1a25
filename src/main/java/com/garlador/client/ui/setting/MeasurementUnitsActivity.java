/*
 * Screen for choosing measurement units for temperature, distance and weight, plus a metric
 * switch. The unit settings live in the view model. onCreate fills in default settings when none
 * exist, records whether location permission is granted, and wires the three rows and the switch
 * to listener objects. showPopup reuses a single popup to offer two choices for a unit, noting
 * that unit in selectedUnit. When the screen finishes, the current settings are posted through
 * MultiTypeCallback.
 */
package com.garlador.client.ui.setting;

import app.dispatch.ResultConsumer;

import post.ui.ModeLocationListener;

import app.ui.listener.CheckedChangeListener;
import app.ui.listener.UnitClickListener;
import app.ui.listener.UnitsDataConsumer;

import app.ui.bridge.MultiTypeCallback;

import app.ui.popups.ConfigurablePopup;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util3.LocationClient;

import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.DialogFormOperateBinding;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.UnitSettings;
import com.garlador.client.databinding.ActivityMeasurementUnitsBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.analytics.UrlRouter;

public class MeasurementUnitsActivity extends ToolBarActivity<ActivityMeasurementUnitsBinding, MeasurementUnitsViewModel> {

    public static void open(View view) {
        UrlRouter.open(view, "https://www.garlador.com/app/setting/units");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_measurement_units;
    }

    @Override
    public final Class getViewModelClass() {
        return MeasurementUnitsViewModel.class;
    }

    public static final int defaultUnit = 0;

    public LocationClient disposable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MeasurementUnitsViewModel viewModel = this.viewModel;
        UnitSettings units = viewModel.units;
        // True if either fine or coarse location permission is granted. It is stored on the
        // settings each time the screen is created, replacing whatever value was loaded.
        boolean baseOnLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // The settings may be null when nothing was cached; a default UnitSettings is created and
        // stored back, so later reads of viewModel.units see the same object.
        if (units == null) {
            units = new UnitSettings();
            viewModel.units = units;
        }
        units.baseOnLocation = baseOnLocation;

        // The three rows share one listener class, told apart by the index passed with this
        // activity.
        binding.temperatureRow.setOnClickListener(new UnitClickListener(this, 0));
        binding.distanceRow.setOnClickListener(new UnitClickListener(this, 1));

        binding.weightRow.setOnClickListener(new UnitClickListener(this, 2));
        binding.useMetricSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
    }

    public int selectedUnit;
    public final void showPopup(int unit, int title, int firstOptionText, int secondOptionText) {
        MeasurementUnitsViewModel viewModel = this.viewModel;
        // Shows nothing while the settings are in automatic mode, so manual choices are offered
        // only when auto is off.
        if (viewModel.units.auto) return;
        // Stored before the popup opens, recording which unit this call was for.
        selectedUnit = unit;
        // The popup is built, and its listeners attached, only once; its confirm and title texts
        // lose their drawables. Later calls only change the three texts: the title goes into
        // cancelText, and the two options go into confirmText and titleText.
        if (popupWindow == null) {
            popupWindow = new ConfigurablePopup(this, 2);
            ((DialogFormOperateBinding) popupWindow.binding).confirmText.setCompoundDrawables(null, null, null, null);
            ((DialogFormOperateBinding) popupWindow.binding).titleText.setCompoundDrawables(null, null, null, null);

            ((DialogFormOperateBinding) popupWindow.binding).confirmText.setOnClickListener(new UnitClickListener(this, 3));
            ((DialogFormOperateBinding) popupWindow.binding).titleText.setOnClickListener(new UnitClickListener(this, 4));
        }
        ((DialogFormOperateBinding) popupWindow.binding).cancelText.setText(title);
        ((DialogFormOperateBinding) popupWindow.binding).confirmText.setText(firstOptionText);
        ((DialogFormOperateBinding) popupWindow.binding).titleText.setText(secondOptionText);
        // Anchored to the root view at the top-start corner with no offset.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
    }

    public void onClose(View view) {
        // Does nothing if the popup was never created.
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    @Override
    public final void onDestroy() {
        // The location listener is removed and the client reference cleared before the base
        // teardown runs.
        LocationClient disposable = this.disposable;
        if (disposable != null) {
            disposable.removeListener(locationListener);
            this.disposable = null;
        }
        super.onDestroy();
    }

    /**
     * Created along with the activity, so the same instance can be removed in onDestroy.
     */
    public final ModeLocationListener locationListener = new ModeLocationListener(this, 1);
    public ConfigurablePopup popupWindow;
    @Override
    public final void finish() {
        MeasurementUnitsViewModel viewModel = this.viewModel;
        // The settings are posted on every finish, and super.finish runs at once without waiting
        // for the reply, whose handlers run on the main thread.
        MultiTypeCallback.getInstance().postRequest(viewModel.units)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new UnitsDataConsumer(viewModel, 1),
                        new ResultConsumer(9)
                );
        super.finish();
    }
}
