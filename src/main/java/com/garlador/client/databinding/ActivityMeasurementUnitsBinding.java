/*
 * Declares the measurement-units screen binding: it keeps the view-model variable and final
 * references to three layout rows, a switch, two checked text options and a label. A subclass
 * supplies all of these through the constructor.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garlador.client.ui.setting.MeasurementUnitsViewModel;

public abstract class ActivityMeasurementUnitsBinding extends ViewDataBinding {
    public MeasurementUnitsViewModel mViewModel;
    public final LinearLayoutCompat temperatureRow;
    public final LinearLayoutCompat distanceRow;
    public final LinearLayoutCompat weightRow;
    public final SwitchMaterial useMetricSwitch;
    public final AppCompatCheckedTextView metricOption;
    public final AppCompatCheckedTextView imperialOption;
    public final AppCompatTextView unitsLabel;

    public ActivityMeasurementUnitsBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat temperatureRow, LinearLayoutCompat distanceRow, LinearLayoutCompat weightRow, SwitchMaterial useMetricSwitch, AppCompatCheckedTextView metricOption, AppCompatCheckedTextView imperialOption, AppCompatTextView unitsLabel) {
        // Passes 1 as the count of local fields this binding can observe; the view arguments are
        // stored as given.
        super((Object) bindingComponent, root, 1);
        this.temperatureRow = temperatureRow;
        this.distanceRow = distanceRow;
        this.weightRow = weightRow;
        this.useMetricSwitch = useMetricSwitch;
        this.metricOption = metricOption;
        this.imperialOption = imperialOption;
        this.unitsLabel = unitsLabel;
    }
}
