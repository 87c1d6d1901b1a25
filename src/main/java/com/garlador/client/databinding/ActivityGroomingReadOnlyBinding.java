/*
 * Abstract base binding that exposes a public NotesDetailViewModel field and only forwards binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.notes.NotesDetailViewModel;

public abstract class ActivityGroomingReadOnlyBinding extends ViewDataBinding {

  public NotesDetailViewModel viewModel;

  public ActivityGroomingReadOnlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
