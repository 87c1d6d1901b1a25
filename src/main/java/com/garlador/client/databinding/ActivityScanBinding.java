/*
 * Holds the scan screen's toggle text, open layout and ZXingView2 scan view, plus the
 * ScanViewModel that ActivityScanBindingImpl binds to them. The 1 passed to ViewDataBinding is the
 * number of observed local fields, which is the view model's slot.
 */
package com.garlador.client.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.alrilin.qrcode.zxing.ZXingView2;

import com.garlador.client.ui.device.ScanViewModel;

public abstract class ActivityScanBinding extends ViewDataBinding {
  public ScanViewModel viewModel;

  public final AppCompatTextView toggleText;

  public final FrameLayout openLayout;

  public final ZXingView2 scanView;

  public ActivityScanBinding(DataBindingComponent component, View view,
      AppCompatTextView toggleText, FrameLayout openLayout, ZXingView2 scanView) {
    super((Object) component, view, 1);
    this.toggleText = toggleText;
    this.openLayout = openLayout;
    this.scanView = scanView;
  }
}
