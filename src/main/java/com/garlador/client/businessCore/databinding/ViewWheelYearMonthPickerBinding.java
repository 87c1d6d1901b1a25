/*
 * Satisfies the ViewBinding interface for the wheel year-month picker view; getRoot returns null
 * and no views are held.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * 滚轮年月选择视图。
 */
public final class ViewWheelYearMonthPickerBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
