/*
 * Base binding for a task tip dialog, with one right-side text view and the TaskTipViewModel that
 * the subclass stores via setVariable.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.task.popup.TaskTipViewModel;

public abstract class DialogTaskTipBinding extends ViewDataBinding {

    public TaskTipViewModel mViewModel;

    public final AppCompatTextView rightTipText;

    public DialogTaskTipBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatTextView rightTipText) {
        // Reserves one observable slot, for the view model.
        super((Object) _bindingComponent, _root, 1);
        this.rightTipText = rightTipText;
    }
}
