/*
 * Abstract base for the device connection screen binding, holding the close button, device list,
 * toolbar and a ConnectBTDeviceViewModel that the generated subclass binds.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.collar.ui.ConnectBTDeviceViewModel;

public abstract class ActivityConnectBtDeviceBinding extends ViewDataBinding {

  public final AppCompatImageView closeButton;

  public final RecyclerView deviceList;

  public final Toolbar toolbar;

  public ConnectBTDeviceViewModel viewModel;

  public ActivityConnectBtDeviceBinding(
      DataBindingComponent component, View view,
      AppCompatImageView closeButton, RecyclerView deviceList, Toolbar toolbar
  ) {
    // The 1 reserves one observable slot, which the subclass uses for the view model.
    super((Object) component, view, 1);
    this.closeButton = closeButton;
    this.deviceList = deviceList;
    this.toolbar = toolbar;
  }
}
