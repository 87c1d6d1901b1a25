/*
 * Base binding for one row of order records: it keeps references to two text views, a RecyclerView
 * and the currently bound model, which the implementing subclass writes into those views.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.orders.OrderRecordsItemModel;

public abstract class ItemOrderRecordsListBinding extends ViewDataBinding {
  public final AppCompatTextView nameView;

  public final AppCompatTextView numberView;

  public final RecyclerView recyclerView;

  /**
   * Assign it through setVariable so that the observer registration and the dirty flags are
   * updated along with it.
   */
  public OrderRecordsItemModel mModel;

  public ItemOrderRecordsListBinding(DataBindingComponent component, View view,
      RecyclerView recyclerView, AppCompatTextView nameView, AppCompatTextView numberView) {
    // The third argument reserves one observed-field slot; the subclass registers the model in
    // slot 0 so that its property changes trigger a rebind.
    super((Object) component, view, 1);
    this.recyclerView = recyclerView;
    this.nameView = nameView;
    this.numberView = numberView;
  }
}
