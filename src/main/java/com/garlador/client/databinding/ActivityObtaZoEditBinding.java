/*
 * Declares the views and the view-model slot for the edit screen: a save button, a shapeable
 * avatar image, a toolbar and four text views. The views are assigned once in the constructor and
 * kept final, while the ObtaZoEditViewModel field is set separately.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.obtaZo.ObtaZoEditViewModel;

public abstract class ActivityObtaZoEditBinding extends ViewDataBinding {

  /**
   * The only mutable field; this constructor does not set it.
   */
  public ObtaZoEditViewModel viewModel;

  public final MaterialButton saveButton;

  public final ShapeableImageView avatarImage;

  public final Toolbar toolbar;

  public final AppCompatTextView titleText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView nicknameText;

  public final AppCompatTextView descriptionText;

  public ActivityObtaZoEditBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton saveButton, ShapeableImageView avatarImage, Toolbar toolbar,
      AppCompatTextView titleText, AppCompatTextView nameText, AppCompatTextView nicknameText,
      AppCompatTextView descriptionText) {
    // The 1 reserves a single observable slot for the view model. Each view reference is stored
    // exactly as passed in.
    super((Object) _bindingComponent, _root, 1);
    this.saveButton = saveButton;
    this.avatarImage = avatarImage;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.nameText = nameText;
    this.nicknameText = nicknameText;
    this.descriptionText = descriptionText;
  }
}
