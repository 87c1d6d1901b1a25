/*
 * Abstract binding adding one public NotesDetailViewModel field; its constructor forwards the
 * component, root view and local field count to ViewDataBinding.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.notes.NotesDetailViewModel;

public abstract class ActivityVetVisitReadOnlyBinding extends ViewDataBinding {

    public NotesDetailViewModel mViewModel;

    public ActivityVetVisitReadOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
 ){
            super(_bindingComponent, _root, _localFieldCount);
    }
}
