/*
 * Declares the set-date screen's views: header and footer texts, a photo, and a reminder switch
 * with its label. It also holds the SetDateViewModel that ActivitySetDateBindingImpl binds to
 * them. The 1 passed to ViewDataBinding is the count of observed local fields, which is the slot
 * the view model is registered in.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garlador.client.ui.family.SetDateViewModel;

public abstract class ActivitySetDateBinding extends ViewDataBinding {
  public SetDateViewModel viewModel;

  public final AppCompatTextView headerText;

  public final ShapeableImageView photoImage;

  public final SwitchMaterial reminderSwitch;

  public final AppCompatTextView reminderLabel;

  public final AppCompatTextView footerText;

  public ActivitySetDateBinding(DataBindingComponent component, View view,
      AppCompatTextView headerText, ShapeableImageView photoImage, SwitchMaterial reminderSwitch,
      AppCompatTextView reminderLabel, AppCompatTextView footerText) {
    super((Object) component, view, 1);
    this.headerText = headerText;
    this.photoImage = photoImage;
    this.reminderSwitch = reminderSwitch;
    this.reminderLabel = reminderLabel;
    this.footerText = footerText;
  }
}
