/*
 * Declares the views of the second add-pet step, plus the view-model slot that the concrete
 * binding fills and keeps current. The views are two date texts, a weight input, a neutered switch
 * and three included form titles. The constructor stores the views and tells ViewDataBinding to
 * reserve four locally observed fields, matching the field ids 0 to 3 that the subclass handles.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.businessCore.databinding.ViewFormTitleBinding;
import com.garlador.client.ui.pet.AddPetStepViewModel;

public abstract class FragmentAddPetStep2Binding extends ViewDataBinding {
  /**
   * Set through the subclass's setVariable and read once per executeBindings pass; it stays null
   * until then.
   */
  public AddPetStepViewModel mViewModel;

  public final AppCompatTextView dateValue;

  public final AppCompatTextView textLabel;

  public final TextInputEditText weightInput;

  public final SwitchMaterial neutered;

  public final ViewFormTitleBinding secondFormTitle;

  public final ViewFormTitleBinding thirdFormTitle;

  public final ViewFormTitleBinding firstFormTitle;

  public FragmentAddPetStep2Binding(DataBindingComponent component, View view,
      AppCompatTextView dateValue, AppCompatTextView textLabel, TextInputEditText weightInput,
      SwitchMaterial neutered, ViewFormTitleBinding secondFormTitle,
      ViewFormTitleBinding thirdFormTitle, ViewFormTitleBinding firstFormTitle) {
    super((Object) component, view, 4);
    this.dateValue = dateValue;
    this.textLabel = textLabel;
    this.weightInput = weightInput;
    this.neutered = neutered;
    this.secondFormTitle = secondFormTitle;
    this.thirdFormTitle = thirdFormTitle;
    this.firstFormTitle = firstFormTitle;
  }
}
