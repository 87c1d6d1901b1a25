/*
 * A ViewBinding with no views; getRoot always returns null.
 */
package com.garlador.client.core.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
