/*
 * Holds the views of the gift address form that a generated layout binding finds and passes to
 * this constructor. Each of the ten address inputs is paired with its own included title binding,
 * and the two are named alike, so a field and its label are reached from the same prefix. The city
 * input is an auto-complete view, while the other nine are material text inputs, so code that
 * works on every field cannot treat all ten as one type.
 */
package com.garlador.client.activities.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.activity.referrer.GiftAddressViewModel;

/**
 * Base for the gift address form bindings (the default and the Chinese layout): the ten address
 * inputs, the included title of each input and the view model last set through setVariable.
 */
public abstract class ActivityGiftAddressBinding extends ViewDataBinding {

  /**
   * Not final and never set in this class, so it stays null until a view model is bound. Code that
   * reads it before then has to expect null.
   */
  public GiftAddressViewModel viewModel;
  public final TextInputEditText address1Input;
  public final TextInputEditText address2Input;
  /**
   * Declared with the auto-complete type rather than as a plain text input, so code reaching the
   * city field through the binding can use the auto-complete API without a cast.
   */
  public final AppCompatAutoCompleteTextView cityInput;
  public final TextInputEditText countryInput;
  public final TextInputEditText firstNameInput;
  public final TextInputEditText lastNameInput;
  public final TextInputEditText phoneInput;
  public final TextInputEditText provinceInput;
  public final TextInputEditText tinInput;
  public final TextInputEditText zipInput;
  /**
   * Each title is a binding of the same included template, one per input and listed in the same
   * order as the inputs above.
   */
  public final ViewFormTitleTmpBinding address1Title;
  public final ViewFormTitleTmpBinding address2Title;
  public final ViewFormTitleTmpBinding cityTitle;
  public final ViewFormTitleTmpBinding countryTitle;
  public final ViewFormTitleTmpBinding firstNameTitle;
  public final ViewFormTitleTmpBinding lastNameTitle;
  public final ViewFormTitleTmpBinding phoneTitle;
  public final ViewFormTitleTmpBinding provinceTitle;
  public final ViewFormTitleTmpBinding tinTitle;
  public final ViewFormTitleTmpBinding zipTitle;

  public ActivityGiftAddressBinding(DataBindingComponent component, View view,
      TextInputEditText address1Input, TextInputEditText address2Input,
      AppCompatAutoCompleteTextView cityInput, TextInputEditText countryInput,
      TextInputEditText firstNameInput, TextInputEditText lastNameInput,
      TextInputEditText phoneInput, TextInputEditText provinceInput, TextInputEditText tinInput,
      TextInputEditText zipInput, ViewFormTitleTmpBinding address1Title,
      ViewFormTitleTmpBinding address2Title, ViewFormTitleTmpBinding cityTitle,
      ViewFormTitleTmpBinding countryTitle, ViewFormTitleTmpBinding firstNameTitle,
      ViewFormTitleTmpBinding lastNameTitle, ViewFormTitleTmpBinding phoneTitle,
      ViewFormTitleTmpBinding provinceTitle, ViewFormTitleTmpBinding tinTitle,
      ViewFormTitleTmpBinding zipTitle) {
    // 12 observed local fields: the ten included titles, the view model and its loading state.
    super((Object) component, view, 12);
    // Every argument is stored exactly as given, with no null checks or copying, so these fields
    // are only as complete as what the subclass passes in.
    this.address1Input = address1Input;
    this.address2Input = address2Input;
    this.cityInput = cityInput;
    this.countryInput = countryInput;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.phoneInput = phoneInput;
    this.provinceInput = provinceInput;
    this.tinInput = tinInput;
    this.zipInput = zipInput;
    this.address1Title = address1Title;
    this.address2Title = address2Title;
    this.cityTitle = cityTitle;
    this.countryTitle = countryTitle;
    this.firstNameTitle = firstNameTitle;
    this.lastNameTitle = lastNameTitle;
    this.phoneTitle = phoneTitle;
    this.provinceTitle = provinceTitle;
    this.tinTitle = tinTitle;
    this.zipTitle = zipTitle;
  }
}
