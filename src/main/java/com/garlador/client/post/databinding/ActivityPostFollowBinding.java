/*
 * Implements ViewBinding; its getRoot method returns null on every call.
 */
package com.garlador.client.post.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityPostFollowBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
