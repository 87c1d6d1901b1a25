/*
 * Holds the view fields and item slot shared by data bindings of this layout. A subclass finds the
 * avatar image, the toolbar and four text views and passes them to the constructor, which only
 * stores them. mItem holds the StayWithMeItemModel the subclass binds.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.family.StayWithMeItemModel;

public abstract class ActivityStayWithMeBinding extends ViewDataBinding {
  public StayWithMeItemModel mItem;

  public final ShapeableImageView avatarImage;

  public final Toolbar toolbar;

  public final AppCompatTextView nameText;

  public final AppCompatTextView ageText;

  public final AppCompatTextView tvPet;

  public final AppCompatTextView tvPosition;

  public ActivityStayWithMeBinding(DataBindingComponent component, View view,
      ShapeableImageView avatarImage, Toolbar toolbar, AppCompatTextView nameText,
      AppCompatTextView ageText, AppCompatTextView tvPet, AppCompatTextView tvPosition) {
    // Reserves one observed-field slot in the base class, which a subclass can register its bound
    // object in.
    super((Object) component, view, 1);
    this.avatarImage = avatarImage;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.ageText = ageText;
    this.tvPet = tvPet;
    this.tvPosition = tvPosition;
  }
}
