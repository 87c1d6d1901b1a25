/*
 * Abstract base for the read-only note binding; it holds the NotesDetailViewModel field that the
 * implementation reads and passes its arguments straight to ViewDataBinding.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.notes.NotesDetailViewModel;

public abstract class ActivityCheckUpReadOnlyBinding extends ViewDataBinding {
    public NotesDetailViewModel viewModel;

    public ActivityCheckUpReadOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
