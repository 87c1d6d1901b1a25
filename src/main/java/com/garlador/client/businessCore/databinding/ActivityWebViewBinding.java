/*
 * Base binding for a web view layout that holds the toolbar, the LWebview and the bound
 * WebViewViewModel; the constructor reserves two observable slots, which the implementation uses
 * for the view model's URL LiveData and for the view model itself.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.web.WebViewViewModel;
import com.garlador.client.widget.x5webview.LWebview;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final LWebview webView;

  public WebViewViewModel mViewModel;

  public ActivityWebViewBinding(DataBindingComponent bindingComponent, View root,
      Toolbar toolbar, LWebview webView) {
    super((Object) bindingComponent, root, 2);
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
