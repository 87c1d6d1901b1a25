/*
 * Abstract data-binding base for a note content row, declaring title, subtitle and end-icon
 * variables and the abstract setters through which subclasses update and bind them.
 */
package com.garlador.client.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewNoteContentItemBinding extends ViewDataBinding {
  // variables
  public String sub_title;
  public String title;
  public Drawable end_icon;

  public ViewNoteContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String title);
  public abstract void setIcon(Drawable icon);
  public abstract void setSubtitle(String subtitle);

}
