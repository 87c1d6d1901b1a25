/*
 * Abstract binding base for the read-only note layout; it holds only the view model that the
 * implementation observes and binds.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.notes.NotesDetailViewModel;

public abstract class ActivityNoteOtherReadOnlyBinding extends ViewDataBinding {

    public NotesDetailViewModel mViewModel;

    public ActivityNoteOtherReadOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
