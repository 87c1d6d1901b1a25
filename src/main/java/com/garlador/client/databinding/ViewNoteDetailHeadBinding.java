/*
 * Abstract data-binding base for a note detail header. It holds an icon view and title and
 * subtitle views given by its caller, and title, subtitle and icon variables that subclasses apply
 * through the three abstract setters.
 */
package com.garlador.client.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewNoteDetailHeadBinding extends ViewDataBinding {
  // variables
  public String subtitle;
  public String title;
  public Drawable icon;
  @NonNull
  public final AppCompatImageView iconView;
  @NonNull
  public final AppCompatTextView titleView;
  @NonNull
  public final AppCompatTextView subtitleView;

  public ViewNoteDetailHeadBinding(DataBindingComponent _bindingComponent, View _root
    , AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView
  ) {
    // The views arrive ready-made rather than through mapBindings, and 0 observable fields are
    // registered.
    super((Object) _bindingComponent, _root, 0);
      this.iconView = iconView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
  }

  public abstract void setTitle(String title);
  public abstract void setIcon(Drawable icon);
  public abstract void setSubtitle(String subtitle);

}
