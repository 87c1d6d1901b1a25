package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.obtaZo.ObtaZoMainViewModel;

/**
 * Binding for the family-name dialog: a confirm button and a name field. It declares one observed
 * field, which holds the ObtaZoMainViewModel.
 */
public abstract class DialogFamilyNameInputBinding extends ViewDataBinding {

  public ObtaZoMainViewModel viewModel;
  public final MaterialButton confirmButton;
  public final AppCompatEditText nameInput;

  public DialogFamilyNameInputBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton confirmButton, AppCompatEditText nameInput) {
    super((Object) _bindingComponent, _root, 1);
    this.confirmButton = confirmButton;
    this.nameInput = nameInput;
  }
}
