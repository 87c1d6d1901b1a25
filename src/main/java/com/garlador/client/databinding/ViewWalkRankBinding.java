/*
 * Abstract data-binding base for a walk ranking row that stores an avatar view and a name view
 * supplied by its caller, alongside description and caption variables. The constructor registers
 * no observable fields, and the class declares no setters.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ViewWalkRankBinding extends ViewDataBinding {
  // variables
  public String description;
  public String caption;
  @NonNull
  public final ShapeableImageView avatarView;
  @NonNull
  public final AppCompatTextView nameView;

  public ViewWalkRankBinding(DataBindingComponent _bindingComponent, View _root
    , ShapeableImageView avatarView, AppCompatTextView nameView
  ) {
    super((Object) _bindingComponent, _root, 0);
      this.avatarView = avatarView;
      this.nameView = nameView;
  }

}
