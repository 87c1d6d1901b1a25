/*
 * Implements the ViewBinding interface with only a getRoot method and no views or state.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewOrderPriceBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
