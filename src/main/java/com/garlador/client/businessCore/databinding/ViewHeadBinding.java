/*
 * Satisfies the ViewBinding interface for the head view; getRoot returns null and no views are
 * held.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * 头部视图。
 */
public final class ViewHeadBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
