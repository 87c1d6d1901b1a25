/*
 * Implements ViewBinding with no views; getRoot always returns null.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemOptionAddBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
