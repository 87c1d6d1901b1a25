/*
 * Holds the device screen's four views and its BindingDeviceViewModel.
 * ActivityBindingDeviceBindingImpl receives the views ready-made and passes them straight here,
 * then fills actionButton's click listener, deviceImage's picture and deviceNameText's text from
 * the view model. deviceContainer is stored but never bound.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.device.BindingDeviceViewModel;

public abstract class ActivityBindingDeviceBinding extends ViewDataBinding {

  public final MaterialButton actionButton;

  public final AppCompatImageView deviceImage;

  public final ConstraintLayout deviceContainer;

  public final AppCompatTextView deviceNameText;

  public BindingDeviceViewModel mViewModel;

  public ActivityBindingDeviceBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton actionButton, AppCompatImageView deviceImage,
      ConstraintLayout deviceContainer, AppCompatTextView deviceNameText) {
    // The 1 is the count of observable local fields, the view model being field 0.
    super((Object) _bindingComponent, _root, 1);
    this.actionButton = actionButton;
    this.deviceImage = deviceImage;
    this.deviceContainer = deviceContainer;
    this.deviceNameText = deviceNameText;
  }
}
