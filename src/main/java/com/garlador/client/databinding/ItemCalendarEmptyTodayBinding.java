/*
 * Base binding for the empty "today" calendar item; it passes the local field count straight to
 * ViewDataBinding and adds no views or variables.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCalendarEmptyTodayBinding extends ViewDataBinding {
  public ItemCalendarEmptyTodayBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
