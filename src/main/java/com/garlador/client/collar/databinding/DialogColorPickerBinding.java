/*
 * Abstract binding for the color picker dialog that holds its close button, confirm button and
 * ColorPickerView for subclasses. The 1 passed to the base constructor reserves one slot for an
 * observed field.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class DialogColorPickerBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageButton closeButton;

  public final com.google.android.material.button.MaterialButton confirmButton;

  public final com.garlador.client.collar.widget.ColorPickerView colorPicker;

  public DialogColorPickerBinding(DataBindingComponent _bindingComponent,
      View _root, androidx.appcompat.widget.AppCompatImageButton closeButton,
      com.google.android.material.button.MaterialButton confirmButton,
      com.garlador.client.collar.widget.ColorPickerView colorPicker) {
    super((Object) _bindingComponent, _root, 1);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.colorPicker = colorPicker;
  }
}
