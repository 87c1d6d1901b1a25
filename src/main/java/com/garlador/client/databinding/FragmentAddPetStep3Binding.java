/*
 * Declares the views and the view model variable shared by one add-pet form step: two option
 * labels, a hint text and two included form-title bindings. The generated subclass tracks changes
 * and writes the values. The constructor only stores the views it is given and passes 3 to
 * ViewDataBinding as its count of observable local fields.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.businessCore.databinding.ViewFormTitleBinding;
import com.garlador.client.ui.pet.AddPetStepViewModel;

public abstract class FragmentAddPetStep3Binding extends ViewDataBinding {
  /**
   * Both option labels get the same selected state and the same click listener in the subclass.
   */
  public final AppCompatTextView optionLabelA;

  public final AppCompatTextView optionLabelB;

  public final AppCompatTextView hintText;

  public final ViewFormTitleBinding ageTitle;

  public final ViewFormTitleBinding weightTitle;

  /**
   * Set through setVariable with id 0 and read once per executeBindings pass; it may be null.
   */
  public AddPetStepViewModel mViewModel;

  public FragmentAddPetStep3Binding(DataBindingComponent component, View view,
      AppCompatTextView optionLabelA, AppCompatTextView optionLabelB,
      AppCompatTextView hintText, ViewFormTitleBinding ageTitle,
      ViewFormTitleBinding weightTitle) {
    // The 3 slots are weightTitle as 0, ageTitle as 1 and the view model as 2, matching the
    // subclass's onFieldChange switch.
    super((Object) component, view, 3);
    this.optionLabelA = optionLabelA;
    this.optionLabelB = optionLabelB;
    this.hintText = hintText;
    this.ageTitle = ageTitle;
    this.weightTitle = weightTitle;
  }
}
