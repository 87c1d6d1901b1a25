/*
 * Declares the bindable title text and boxed expanded flag for a form title view, with abstract
 * setters that a subclass implements to store them and trigger a rebind.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 表单标题区域视图。
 */
public abstract class ViewFormTitleBinding extends ViewDataBinding {

  public String title;

  public Boolean expanded;

  public ViewFormTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String text);

  public abstract void setExpanded(Boolean expanded);
}
