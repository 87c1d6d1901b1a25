/*
 * Declares the title and required values a form-title layout shows, with abstract setters that
 * subclasses implement to store each one and schedule a rebind.
 */
package com.garlador.client.activities.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewFormTitleTmpBinding extends ViewDataBinding {
  public String mTitle;

  public Boolean mRequired;

  public abstract void setRequired(Boolean required);

  public abstract void setTitle(String title);

  public ViewFormTitleTmpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
