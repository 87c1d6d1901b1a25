/*
 * Base binding for a BCS record row: it holds the bound BCSRecordItemModel and the title, time,
 * detail and label text views plus a divider, with one observable local field for the item.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.testing.BCSRecordItemModel;

public abstract class ItemBcsRecordListBinding extends ViewDataBinding {
  public BCSRecordItemModel mRecordItem;

  public final AppCompatTextView titleText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView detailText;

  public final AppCompatTextView labelText;

  /**
   * Held for layout access only; the Impl sets no value on it.
   */
  public final View divider;

  public ItemBcsRecordListBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatTextView timeText, AppCompatTextView detailText,
      AppCompatTextView labelText, View divider) {
    super((Object) _bindingComponent, _root, 1);
    this.titleText = titleText;
    this.timeText = timeText;
    this.detailText = detailText;
    this.labelText = labelText;
    this.divider = divider;
  }
}
