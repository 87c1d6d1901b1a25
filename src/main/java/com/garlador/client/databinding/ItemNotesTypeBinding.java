/*
 * Abstract holder for a note-type row with one text view and its NotesTypeItemModel;
 * ItemNotesTypeBindingImpl fills the view's label, icon, colour and click handler from that model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.notes.NotesTypeItemModel;

public abstract class ItemNotesTypeBinding extends ViewDataBinding {

  public final AppCompatTextView textView;

  public NotesTypeItemModel model;

  public ItemNotesTypeBinding(DataBindingComponent bindingComponent, View root_,
      AppCompatTextView textView) {
    super((Object) bindingComponent, root_, 1);
    this.textView = textView;
  }

}
