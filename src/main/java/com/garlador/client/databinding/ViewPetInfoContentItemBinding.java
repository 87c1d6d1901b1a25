/*
 * Abstract data-binding base for a pet info row, declaring title and value variables and the
 * abstract setters subclasses use to bind them.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPetInfoContentItemBinding extends ViewDataBinding {
  // variables
  public String value;
  public String title;

  public ViewPetInfoContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String title);
  public abstract void setValue(String value);

}
