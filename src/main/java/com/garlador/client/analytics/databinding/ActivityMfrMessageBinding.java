/*
 * ViewBinding implementation whose single member is the getRoot accessor that the interface
 * requires.
 */
package com.garlador.client.analytics.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityMfrMessageBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
