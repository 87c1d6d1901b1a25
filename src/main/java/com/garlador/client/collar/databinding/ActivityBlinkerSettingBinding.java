/*
 * Abstract data binding for the blinker setting screen that exposes its enable switch and the
 * BlinkerSettingViewModel; one observed-field slot is reserved so the subclass can track the view
 * model.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garlador.client.collar.ui.BlinkerSettingViewModel;

public abstract class ActivityBlinkerSettingBinding extends ViewDataBinding {

  public final SwitchMaterial enableSwitch;

  public BlinkerSettingViewModel viewModel;

  public ActivityBlinkerSettingBinding(DataBindingComponent _bindingComponent, View _root,
      SwitchMaterial enableSwitch) {
    super((Object) _bindingComponent, _root, 1);
    this.enableSwitch = enableSwitch;
  }
}
