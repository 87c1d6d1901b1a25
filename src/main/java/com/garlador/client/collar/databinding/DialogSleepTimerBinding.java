/*
 * Abstract binding for the sleep timer dialog that holds its close and confirm buttons, its
 * container layout, the option RecyclerView, and the SleepTimerViewModel that subclasses bind. The
 * 1 passed to the base constructor reserves one observed-field slot.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garlador.client.collar.popup.SleepTimerViewModel;

public abstract class DialogSleepTimerBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageButton closeButton;

  public final com.google.android.material.button.MaterialButton confirmButton;

  public final androidx.constraintlayout.widget.ConstraintLayout container;

  public final androidx.recyclerview.widget.RecyclerView optionList;

  public SleepTimerViewModel mViewModel;

  /**
   * The views are taken in the order closeButton, confirmButton, container, optionList, the same
   * order as the fields.
   */
  public DialogSleepTimerBinding(DataBindingComponent _bindingComponent,
      View _root, androidx.appcompat.widget.AppCompatImageButton closeButton,
      com.google.android.material.button.MaterialButton confirmButton,
      androidx.constraintlayout.widget.ConstraintLayout container,
      androidx.recyclerview.widget.RecyclerView optionList) {
    super((Object) _bindingComponent, _root, 1);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.container = container;
    this.optionList = optionList;
  }
}
