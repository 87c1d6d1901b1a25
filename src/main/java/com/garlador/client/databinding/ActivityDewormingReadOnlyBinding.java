/*
 * Abstract base for a read-only binding that exposes a public NotesDetailViewModel field and
 * passes construction arguments straight to ViewDataBinding.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.notes.NotesDetailViewModel;

public abstract class ActivityDewormingReadOnlyBinding extends ViewDataBinding {

  public NotesDetailViewModel viewModel;

  public ActivityDewormingReadOnlyBinding(Object object, View view, int localFieldCount) {
    super(object, view, localFieldCount);

  }

}
