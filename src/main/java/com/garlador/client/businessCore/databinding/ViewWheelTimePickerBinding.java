/*
 * Satisfies the ViewBinding interface for the wheel time picker view; getRoot returns null and no
 * views are held.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * 滚轮时间选择视图。
 */
public final class ViewWheelTimePickerBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
