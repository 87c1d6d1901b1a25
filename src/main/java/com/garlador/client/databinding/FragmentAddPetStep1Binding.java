/*
 * Declares the views and the view-model slot for the first add-pet step screen, and the concrete
 * binding fills them from its mapped view array. The constructor only stores the views it
 * receives. It passes the binding component, the root view and a count of seven locally observed
 * fields to ViewDataBinding. The subclass later uses those field ids for the view model, a loading
 * LiveData and the five included form-title bindings.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.businessCore.databinding.ViewFormTitleBinding;
import com.garlador.client.ui.pet.AddPetStepViewModel;

public abstract class FragmentAddPetStep1Binding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setVariable and read once at the start of each executeBindings
   * pass, so it stays null until a view model is set.
   */
  public AddPetStepViewModel mViewModel;

  public final AppCompatTextView option1Label;

  public final AppCompatTextView catLabel;

  public final AppCompatTextView dogLabel;

  public final AppCompatTextView option2Label;

  public final AppCompatTextView option0Label;

  public final AppCompatTextView otherLabel;

  public final AppCompatTextView titleLabel;

  public final TextInputEditText etPetName;

  public final AppCompatTextView detailLabel;

  public final TextInputEditText etPetNotes;

  public final ShapeableImageView petImage;

  /**
   * The five ViewFormTitleBinding fields are bindings of included layouts, not views. The subclass
   * invalidates and executes each of them and passes each one its lifecycle owner together with
   * its own.
   */
  public final ViewFormTitleBinding fourthFormTitle;

  public final ViewFormTitleBinding fifthFormTitle;

  public final ViewFormTitleBinding firstFormTitle;

  public final ViewFormTitleBinding thirdFormTitle;

  public final ViewFormTitleBinding secondFormTitle;

  public FragmentAddPetStep1Binding(DataBindingComponent component, View view,
      AppCompatTextView option1Label, AppCompatTextView catLabel, AppCompatTextView dogLabel,
      AppCompatTextView option2Label, AppCompatTextView option0Label, AppCompatTextView otherLabel,
      AppCompatTextView titleLabel, TextInputEditText etPetName, AppCompatTextView detailLabel,
      TextInputEditText etPetNotes, ShapeableImageView petImage,
      ViewFormTitleBinding fourthFormTitle, ViewFormTitleBinding fifthFormTitle,
      ViewFormTitleBinding firstFormTitle, ViewFormTitleBinding thirdFormTitle,
      ViewFormTitleBinding secondFormTitle) {
    // Seven matches the local field ids 0 to 6 that the subclass's onFieldChange handles.
    super((Object) component, view, 7);
    this.option1Label = option1Label;
    this.catLabel = catLabel;
    this.dogLabel = dogLabel;
    this.option2Label = option2Label;
    this.option0Label = option0Label;
    this.otherLabel = otherLabel;
    this.titleLabel = titleLabel;
    this.etPetName = etPetName;
    this.detailLabel = detailLabel;
    this.etPetNotes = etPetNotes;
    this.petImage = petImage;
    this.fourthFormTitle = fourthFormTitle;
    this.fifthFormTitle = fifthFormTitle;
    this.firstFormTitle = firstFormTitle;
    this.thirdFormTitle = thirdFormTitle;
    this.secondFormTitle = secondFormTitle;
  }
}
