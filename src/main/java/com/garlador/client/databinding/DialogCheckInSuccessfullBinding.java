/*
 * Base type for the check-in success dialog binding. It holds the title text view and a
 * CheckInViewModel slot, and tells ViewDataBinding to track one observed field, which the
 * implementation uses for that view model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.task.CheckInViewModel;

public abstract class DialogCheckInSuccessfullBinding extends ViewDataBinding {

  public CheckInViewModel viewModel;
  public final AppCompatTextView titleText;

  public DialogCheckInSuccessfullBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleText) {
    super((Object) _bindingComponent, _root, 1);
    this.titleText = titleText;
  }
}
