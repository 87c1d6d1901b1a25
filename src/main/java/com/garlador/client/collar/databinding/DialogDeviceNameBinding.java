/*
 * Abstract binding for the device name dialog that holds its count, subtitle and title labels, the
 * name EditText, and the DeviceNameViewModel that subclasses bind.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garlador.client.collar.popup.DeviceNameViewModel;

public abstract class DialogDeviceNameBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView countLabel;

  public final androidx.appcompat.widget.AppCompatEditText nameInput;

  public final androidx.appcompat.widget.AppCompatTextView subtitleLabel;

  public final androidx.appcompat.widget.AppCompatTextView titleLabel;

  public DeviceNameViewModel mViewModel;

  /**
   * The arguments come in the order countLabel, subtitleLabel, nameInput, titleLabel, which
   * differs from the order the fields are declared in, so callers must follow this parameter list.
   * The 1 reserves one observed-field slot.
   */
  public DialogDeviceNameBinding(DataBindingComponent _bindingComponent,
      View _root, androidx.appcompat.widget.AppCompatTextView countLabel,
      androidx.appcompat.widget.AppCompatTextView subtitleLabel,
      androidx.appcompat.widget.AppCompatEditText nameInput,
      androidx.appcompat.widget.AppCompatTextView titleLabel) {
    super((Object) _bindingComponent, _root, 1);
    this.countLabel = countLabel;
    this.nameInput = nameInput;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }
}
