/*
 * Implements ViewBinding, but getRoot returns null, so callers get no root view from it.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class WidgetEditViewBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
