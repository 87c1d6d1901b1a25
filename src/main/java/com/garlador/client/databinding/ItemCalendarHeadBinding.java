/*
 * Base binding for a calendar notes header: it holds the bound NotesHeadModel, the title text view
 * and a divider, with one observable local field for the model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.calendar.NotesHeadModel;

public abstract class ItemCalendarHeadBinding extends ViewDataBinding {
  public NotesHeadModel mHeadModel;

  public final AppCompatTextView titleText;

  public final View divider;

  public ItemCalendarHeadBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleText, View divider) {
    super((Object) _bindingComponent, _root, 1);
    this.titleText = titleText;
    this.divider = divider;
  }
}
