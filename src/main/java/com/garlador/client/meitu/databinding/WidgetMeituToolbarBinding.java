/*
 * A ViewBinding with no fields whose getRoot returns null.
 */
package com.garlador.client.meitu.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class WidgetMeituToolbarBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
