/*
 * Abstract base for the device button settings screen binding, holding the back button, two
 * RecyclerViews and a DeviceButtonSettingViewModel that the generated subclass binds.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.collar.ui.DeviceButtonSettingViewModel;

public abstract class ActivityDeviceButtonSettingBinding extends ViewDataBinding {

  public final AppCompatImageView backButton;

  public final RecyclerView buttonList;

  public final RecyclerView lightModeList;

  public DeviceButtonSettingViewModel viewModel;

  public ActivityDeviceButtonSettingBinding(
      DataBindingComponent component, View view,
      AppCompatImageView backButton, RecyclerView buttonList, RecyclerView lightModeList
  ) {
    // One observable slot is reserved for the view model, and the subclass passes the views in
    // this order.
    super((Object) component, view, 1);
    this.backButton = backButton;
    this.buttonList = buttonList;
    this.lightModeList = lightModeList;
  }
}
