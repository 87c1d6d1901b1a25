/*
 * Declares the views and the view model variable for a text-entry add-pet step: two text inputs
 * and two included form-title bindings. The generated subclass binds pet values into the inputs.
 * The constructor only stores the views and passes 3 observable local fields to ViewDataBinding.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.businessCore.databinding.ViewFormTitleBinding;
import com.garlador.client.ui.pet.AddPetStepViewModel;

public abstract class FragmentAddPetStep4Binding extends ViewDataBinding {
  public final TextInputEditText nameInput;

  public final TextInputEditText noteInput;

  public final ViewFormTitleBinding nameTitle;

  public final ViewFormTitleBinding noteTitle;

  /**
   * Set by setVariable with id 0; a null value leaves both inputs untouched until a full pass.
   */
  public AddPetStepViewModel mViewModel;

  public FragmentAddPetStep4Binding(DataBindingComponent component, View view,
      TextInputEditText nameInput, TextInputEditText noteInput, ViewFormTitleBinding nameTitle,
      ViewFormTitleBinding noteTitle) {
    // The slots are noteTitle as 0, nameTitle as 1 and the view model as 2 in the subclass.
    super((Object) component, view, 3);
    this.nameInput = nameInput;
    this.noteInput = noteInput;
    this.nameTitle = nameTitle;
    this.noteTitle = noteTitle;
  }
}
