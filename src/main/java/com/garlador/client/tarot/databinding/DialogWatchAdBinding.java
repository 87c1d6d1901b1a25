/*
 * Abstract data-binding class for the watch-ad dialog; its constructor only forwards its arguments
 * to ViewDataBinding.
 */
package com.garlador.client.tarot.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogWatchAdBinding extends ViewDataBinding {
  public DialogWatchAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
