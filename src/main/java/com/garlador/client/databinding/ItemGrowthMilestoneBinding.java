/*
 * Abstract base for a milestone row binding that holds the marker view and the bound
 * MilestoneItemView, filled by ItemGrowthMilestoneBindingImpl; the count 1 reserves one observed
 * slot for the item.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.family.MilestoneItemView;

public abstract class ItemGrowthMilestoneBinding extends ViewDataBinding {
  public final View marker;

  public MilestoneItemView mItem;

  public ItemGrowthMilestoneBinding(DataBindingComponent _bindingComponent, View _root,
      View marker) {
    super((Object) _bindingComponent, _root, 1);
    this.marker = marker;
  }
}
