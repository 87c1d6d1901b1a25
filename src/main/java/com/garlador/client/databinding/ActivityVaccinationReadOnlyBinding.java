/*
 * Abstract ViewDataBinding base that stores only the mViewModel field and passes the component,
 * root and local field count to ViewDataBinding.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.notes.NotesDetailViewModel;

public abstract class ActivityVaccinationReadOnlyBinding extends ViewDataBinding {
  public NotesDetailViewModel mViewModel;

  public ActivityVaccinationReadOnlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
