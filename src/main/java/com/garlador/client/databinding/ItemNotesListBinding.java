/*
 * Abstract holder for a notes list row: an image and title, nickname, time and count views, plus
 * the NotesItemViewModel shown in them. The views arrive through the constructor from
 * ItemNotesListBindingImpl, which fills them from the model. The single reserved observable slot
 * holds that model.
 */
package com.garlador.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.notes.NotesItemViewModel;

public abstract class ItemNotesListBinding extends ViewDataBinding {

  public final ShapeableImageView image;
  public final TextView titleView;
  public final TextView nicknameView;
  public final TextView timeView;
  public final TextView countView;

  public NotesItemViewModel model;

  public ItemNotesListBinding(DataBindingComponent bindingComponent, View root_,
      ShapeableImageView image, TextView titleView, TextView nicknameView, TextView timeView,
      TextView countView) {
    super((Object) bindingComponent, root_, 1);
    this.image = image;
    this.titleView = titleView;
    this.nicknameView = nicknameView;
    this.timeView = timeView;
    this.countView = countView;
  }

}
