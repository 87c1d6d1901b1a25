package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.businessCore.databinding.ViewFormTitleBinding;
import com.garlador.client.ui.pet.AddPetStepViewModel;

/**
 * Holds the view references for the pet info form. Every view field is assigned once in the
 * constructor, and the binding logic lives in a subclass. The `*Title` and `*TitleRow` fields are
 * bindings of included form-title layouts.
 */
public abstract class ActivityPetInfoBinding extends ViewDataBinding {
  public final AppCompatTextView birthdayLabel;

  public final AppCompatTextView breedLabel;

  public final AppCompatTextView breedValue;

  public final AppCompatTextView colorLabel;

  public final AppCompatTextView genderLabel;

  public final AppCompatTextView genderValue;

  public final AppCompatTextView heightLabel;

  public final AppCompatTextView heightValue;

  public final AppCompatTextView markLabel;

  public final AppCompatTextView microchipLabel;

  public final AppCompatTextView microchipValue;

  public final AppCompatTextView nameLabel;

  public final AppCompatTextView nameValue;

  public final TextInputEditText birthdayInput;

  public final AppCompatTextView neuterLabel;

  public final AppCompatTextView neuterValue;

  public final TextInputEditText colorInput;

  public final TextInputEditText heightInput;

  public final TextInputEditText markInput;

  public final AppCompatTextView weightLabel;

  public final TextInputEditText weightInput;

  public final ShapeableImageView avatarImage;

  public final ViewFormTitleBinding birthdayTitle;

  public final ViewFormTitleBinding breedTitle;

  public final ViewFormTitleBinding colorTitle;

  public final ViewFormTitleBinding colorTitleRow;

  public final ViewFormTitleBinding genderTitle;

  public final ViewFormTitleBinding heightTitle;

  public final ViewFormTitleBinding heightTitleRow;

  public final ViewFormTitleBinding markTitle;

  public final ViewFormTitleBinding markTitleRow;

  public final ViewFormTitleBinding microchipTitle;

  public final ViewFormTitleBinding nameTitle;

  public final ViewFormTitleBinding neuterTitle;

  public final ViewFormTitleBinding weightTitle;

  public final ViewFormTitleBinding weightTitleRow;

  /**
   * Unlike the view fields, this is not final. It stays null until a model is assigned.
   */
  public AddPetStepViewModel viewModel;

  /**
   * Parameters must arrive in the same order as the subclass casts them from its mapped views. A
   * swapped pair of the same type still compiles but would bind the wrong view.
   */
  public ActivityPetInfoBinding(DataBindingComponent component, View view,
      AppCompatTextView birthdayLabel, AppCompatTextView breedLabel,
      AppCompatTextView breedValue, AppCompatTextView colorLabel,
      AppCompatTextView genderLabel, AppCompatTextView genderValue,
      AppCompatTextView heightLabel, AppCompatTextView heightValue,
      AppCompatTextView markLabel, AppCompatTextView microchipLabel,
      AppCompatTextView microchipValue, AppCompatTextView nameLabel,
      AppCompatTextView nameValue, TextInputEditText birthdayInput,
      AppCompatTextView neuterLabel, AppCompatTextView neuterValue,
      TextInputEditText colorInput, TextInputEditText heightInput,
      TextInputEditText markInput, AppCompatTextView weightLabel,
      TextInputEditText weightInput, ShapeableImageView avatarImage,
      ViewFormTitleBinding birthdayTitle, ViewFormTitleBinding breedTitle,
      ViewFormTitleBinding colorTitle, ViewFormTitleBinding colorTitleRow,
      ViewFormTitleBinding genderTitle, ViewFormTitleBinding heightTitle,
      ViewFormTitleBinding heightTitleRow, ViewFormTitleBinding markTitle,
      ViewFormTitleBinding markTitleRow, ViewFormTitleBinding microchipTitle,
      ViewFormTitleBinding nameTitle, ViewFormTitleBinding neuterTitle,
      ViewFormTitleBinding weightTitle, ViewFormTitleBinding weightTitleRow) {
    // The 16 sets how many observable slots this binding can track. Registration ids must stay
    // within 0 to 15.
    super((Object) component, view, 16);
    this.birthdayLabel = birthdayLabel;
    this.breedLabel = breedLabel;
    this.breedValue = breedValue;
    this.colorLabel = colorLabel;
    this.genderLabel = genderLabel;
    this.genderValue = genderValue;
    this.heightLabel = heightLabel;
    this.heightValue = heightValue;
    this.markLabel = markLabel;
    this.microchipLabel = microchipLabel;
    this.microchipValue = microchipValue;
    this.nameLabel = nameLabel;
    this.nameValue = nameValue;
    this.birthdayInput = birthdayInput;
    this.neuterLabel = neuterLabel;
    this.neuterValue = neuterValue;
    this.colorInput = colorInput;
    this.heightInput = heightInput;
    this.markInput = markInput;
    this.weightLabel = weightLabel;
    this.weightInput = weightInput;
    this.avatarImage = avatarImage;
    this.birthdayTitle = birthdayTitle;
    this.breedTitle = breedTitle;
    this.colorTitle = colorTitle;
    this.colorTitleRow = colorTitleRow;
    this.genderTitle = genderTitle;
    this.heightTitle = heightTitle;
    this.heightTitleRow = heightTitleRow;
    this.markTitle = markTitle;
    this.markTitleRow = markTitleRow;
    this.microchipTitle = microchipTitle;
    this.nameTitle = nameTitle;
    this.neuterTitle = neuterTitle;
    this.weightTitle = weightTitle;
    this.weightTitleRow = weightTitleRow;
  }
}
