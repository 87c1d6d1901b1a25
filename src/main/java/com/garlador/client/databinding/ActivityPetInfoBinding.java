/*
 * Stores the pet info form's views for a binding subclass: the subclass maps the inflated layout
 * and hands each view or included title binding to the constructor. The text views hold labels and
 * chosen values, the TextInputEditText fields take typed input, and viewModel starts null because
 * nothing in this class assigns or reads it.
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

/**
 * Holds the view references for the pet info form. Every view field is assigned once in the
 * constructor, and the binding logic lives in a subclass. The `*Title` fields are
 * bindings of included form-title layouts.
 */
public abstract class ActivityPetInfoBinding extends ViewDataBinding {
  public final AppCompatTextView nameLabel;

  public final AppCompatTextView breedLabel;

  public final AppCompatTextView deceasedNoOption;

  public final AppCompatTextView deceasedYesOption;

  public final AppCompatTextView weightLabel;

  public final AppCompatTextView heightLabel;

  public final AppCompatTextView neuterNoOption;

  public final AppCompatTextView neuterYesOption;

  public final AppCompatTextView neuterLabel;

  public final AppCompatTextView microchipLabel;

  public final AppCompatTextView nameValue;

  public final AppCompatTextView infoValue;

  public final AppCompatTextView selectionText;

  public final TextInputEditText extraInput;

  public final AppCompatTextView dictValue;

  public final AppCompatTextView heightValue;

  public final TextInputEditText markInput;

  public final TextInputEditText noteInput;

  public final TextInputEditText nameInput;

  public final AppCompatTextView neuterValue;

  public final TextInputEditText weightInput;

  public final ShapeableImageView avatarImage;

  public final ViewFormTitleBinding weightTitle;

  public final ViewFormTitleBinding dictTitle;

  public final ViewFormTitleBinding genderTitle;

  public final ViewFormTitleBinding selectionTitle;

  public final ViewFormTitleBinding deceasedToggleTitle;

  public final ViewFormTitleBinding deceasedDateTitle;

  public final ViewFormTitleBinding markTitle;

  public final ViewFormTitleBinding noteTitle;

  public final ViewFormTitleBinding avatarTitle;

  public final ViewFormTitleBinding neuterTitle;

  public final ViewFormTitleBinding neuterToggleTitle;

  public final ViewFormTitleBinding typeTitle;

  public final ViewFormTitleBinding nameTitle;

  public final ViewFormTitleBinding infoTitle;

  /**
   * Unlike the view fields, this one is not final, so subclass or caller code can assign it after
   * construction.
   */
  public AddPetStepViewModel viewModel;

  /**
   * All 36 view and include arguments are positional; two of the same type can be swapped without
   * a compile error and would silently fill the wrong fields, so the order must match the
   * caller's.
   */
  public ActivityPetInfoBinding(DataBindingComponent component, View view,
      AppCompatTextView nameLabel, AppCompatTextView breedLabel,
      AppCompatTextView deceasedNoOption, AppCompatTextView deceasedYesOption,
      AppCompatTextView weightLabel, AppCompatTextView heightLabel,
      AppCompatTextView neuterNoOption, AppCompatTextView neuterYesOption,
      AppCompatTextView neuterLabel, AppCompatTextView microchipLabel,
      AppCompatTextView nameValue, AppCompatTextView infoValue,
      AppCompatTextView selectionText, TextInputEditText extraInput,
      AppCompatTextView dictValue, AppCompatTextView heightValue,
      TextInputEditText markInput, TextInputEditText noteInput,
      TextInputEditText nameInput, AppCompatTextView neuterValue,
      TextInputEditText weightInput, ShapeableImageView avatarImage,
      ViewFormTitleBinding weightTitle, ViewFormTitleBinding dictTitle,
      ViewFormTitleBinding genderTitle, ViewFormTitleBinding selectionTitle,
      ViewFormTitleBinding deceasedToggleTitle, ViewFormTitleBinding deceasedDateTitle,
      ViewFormTitleBinding markTitle, ViewFormTitleBinding noteTitle,
      ViewFormTitleBinding avatarTitle, ViewFormTitleBinding neuterTitle,
      ViewFormTitleBinding neuterToggleTitle, ViewFormTitleBinding typeTitle,
      ViewFormTitleBinding nameTitle, ViewFormTitleBinding infoTitle) {
    // 16 is the count of local observer slots passed to ViewDataBinding, the range of local ids
    // that a subclass's onFieldChange can receive.
    super((Object) component, view, 16);
    // Plain copies with no null checks; a null argument stays null in its field.
    this.nameLabel = nameLabel;
    this.breedLabel = breedLabel;
    this.deceasedNoOption = deceasedNoOption;
    this.deceasedYesOption = deceasedYesOption;
    this.weightLabel = weightLabel;
    this.heightLabel = heightLabel;
    this.neuterNoOption = neuterNoOption;
    this.neuterYesOption = neuterYesOption;
    this.neuterLabel = neuterLabel;
    this.microchipLabel = microchipLabel;
    this.nameValue = nameValue;
    this.infoValue = infoValue;
    this.selectionText = selectionText;
    this.extraInput = extraInput;
    this.dictValue = dictValue;
    this.heightValue = heightValue;
    this.markInput = markInput;
    this.noteInput = noteInput;
    this.nameInput = nameInput;
    this.neuterValue = neuterValue;
    this.weightInput = weightInput;
    this.avatarImage = avatarImage;
    this.weightTitle = weightTitle;
    this.dictTitle = dictTitle;
    this.genderTitle = genderTitle;
    this.selectionTitle = selectionTitle;
    this.deceasedToggleTitle = deceasedToggleTitle;
    this.deceasedDateTitle = deceasedDateTitle;
    this.markTitle = markTitle;
    this.noteTitle = noteTitle;
    this.avatarTitle = avatarTitle;
    this.neuterTitle = neuterTitle;
    this.neuterToggleTitle = neuterToggleTitle;
    this.typeTitle = typeTitle;
    this.nameTitle = nameTitle;
    this.infoTitle = infoTitle;
  }
}
