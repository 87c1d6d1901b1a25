/*
 * A ViewBinding with no views; getRoot returns null, so callers get no root view.
 */
package com.garlador.client.core.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemBlankFooterBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
