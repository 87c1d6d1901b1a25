/*
 * Declares the prize-item variable bound into a prize row and forwards the binding component, root
 * view and observable slot count to ViewDataBinding.
 */
package com.garlador.client.activities.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.activity.telroVo.TelroVoEventPrizeItemView;

public abstract class ItemTelroVoEventPrizesBinding extends ViewDataBinding {
  public TelroVoEventPrizeItemView mPrizeItem;

  public ItemTelroVoEventPrizesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
