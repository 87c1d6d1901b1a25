/*
 * Loads the view model's current URL into the LWebview, tracked with three dirty bits: 0x1 for a
 * new URL LiveData value, 0x2 for a new or changed view model and 0x4 for a full invalidation.
 * onFieldChange sends slot 0 to the URL handler and slot 1 to the view model handler, and
 * executeBindings reloads whenever any of the three bits is set.
 */
package com.garlador.client.businessCore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.garlador.client.ui.web.WebViewViewModel;
import com.garlador.client.widget.x5webview.LWebview;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131363636, 2);
  }

  public long mDirtyFlags;

  public ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Toolbar toolbar, LWebview webView) {
    super(bindingComponent, root, toolbar, webView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    if (variableId == 0) {
      WebViewViewModel viewModel = (WebViewViewModel) variable;
      // The view model is observed in slot 1; slot 0 is kept for its URL LiveData, which is
      // registered during executeBindings.
      updateRegistration(1, viewModel);
      this.mViewModel = viewModel;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(0);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUrlLiveData((LiveData) object, fieldId);
      case 1 :
        return onChangeViewModel((WebViewViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true tells the base class the change matters, which schedules a rebind that loads
   * the new URL.
   */
  private boolean onChangeViewModelUrlLiveData(LiveData viewModelUrlLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(WebViewViewModel viewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String stringValue = null;
    LiveData viewModelUrlLiveData = null;
    WebViewViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            viewModelUrlLiveData = viewModel.urlLiveData;
        }
        // Registering again on every rebind moves the observation to the current view model's
        // LiveData; with a null view model the slot is registered with null and no URL is read.
        updateLiveDataRegistration(0, viewModelUrlLiveData);

        if (viewModelUrlLiveData != null) {
            stringValue = (String) viewModelUrlLiveData.getValue();
        }
    }
    // Example: a URL LiveData emission sets 0x1, and 0x1 & 0x7 is non-zero, so loadUrl runs with
    // the value just read, which is null when there is no view model or no LiveData.
    if ((dirtyFlags & 0x7L) != 0) {
        this.webView.loadUrl(stringValue, null);
    }
  }
}
