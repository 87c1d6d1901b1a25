/*
 * Declares the views and the CouponViewModel variable that the coupon screen's binding fills in:
 * an included empty-state binding and a RecyclerView.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.vip.CouponViewModel;

public abstract class ActivityCouponBinding extends ViewDataBinding {
  public CouponViewModel mViewModel;

  public final ViewEmptyBinding emptyBinding;

  public final RecyclerView recyclerView;

  public ActivityCouponBinding(DataBindingComponent component, View view,
      ViewEmptyBinding emptyBinding, RecyclerView recyclerView) {
    // The 3 is the number of local field ids a subclass may observe; the implementation in this
    // package uses ids 0 to 2.
    super((Object) component, view, 3);
    this.emptyBinding = emptyBinding;
    this.recyclerView = recyclerView;
  }
}
