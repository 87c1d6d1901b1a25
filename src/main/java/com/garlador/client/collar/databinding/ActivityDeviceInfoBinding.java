/*
 * Abstract base for the device info screen binding, holding one info text view and a
 * DeviceInfoViewModel field.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.collar.ui.DeviceInfoViewModel;

public abstract class ActivityDeviceInfoBinding extends ViewDataBinding {

  public final AppCompatTextView infoText;

  public DeviceInfoViewModel viewModel;

  public ActivityDeviceInfoBinding(DataBindingComponent component, View view,
      AppCompatTextView infoText) {
    // Reserves one observable slot, which the view model uses.
    super((Object) component, view, 1);
    this.infoText = infoText;
  }
}
