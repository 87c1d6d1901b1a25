/*
 * Declares the start button, the web view and the view model variable of the first step of a
 * multi-step screen. The constructor stores the views and passes 2 as the count of observable
 * local fields.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.testing.BCSMainViewModel;
import com.garlador.client.widget.x5webview.LWebview;

public abstract class FragmentBcsStep1Binding extends ViewDataBinding {
  public final MaterialButton startButton;

  public final LWebview webView;

  public BCSMainViewModel mViewModel;

  public FragmentBcsStep1Binding(DataBindingComponent component, View view,
      MaterialButton startButton, LWebview webView) {
    super((Object) component, view, 2);
    this.startButton = startButton;
    this.webView = webView;
  }
}
