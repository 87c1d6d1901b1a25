/*
 * Declares the data-binding contract for an empty-state view. It holds five bindable values as
 * public fields: visibility, title, image, description and background colour. Subclasses must
 * implement the abstract setters to store each value and schedule a rebind. The final references
 * point to the layout, image view and two text views that the binding writes into. The base class
 * is created with zero observable local fields, so these values change only through the setters.
 */
package com.garlador.client.businessCore.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewEmptyBinding extends ViewDataBinding {

  public boolean visible;

  public String title;

  public Drawable image;

  public String description;

  public Integer backgroundColor;

  public ViewEmptyBinding(DataBindingComponent component, View view,
      ConstraintLayout layout, AppCompatImageView imageView, AppCompatTextView titleView,
      AppCompatTextView descriptionView) {
    super((Object) component, view, 0);
    this.layout = layout;
    this.imageView = imageView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  public abstract void setBackgroundColor(Integer color);

  public abstract void setDescription(String text);

  public abstract void setVisible(boolean visibility);

  public abstract void setImage(Drawable drawable);

  public abstract void setTitle(String text);

  public final ConstraintLayout layout;

  public final AppCompatImageView imageView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView descriptionView;
}
