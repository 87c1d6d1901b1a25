/*
 * Satisfies the ViewBinding interface with one getRoot override and holds no views or state.
 */
package com.garlador.client.activities.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewLuckySpinBinding implements ViewBinding {

  @Override
  public final View getRoot() {
      return null;
  }
}
