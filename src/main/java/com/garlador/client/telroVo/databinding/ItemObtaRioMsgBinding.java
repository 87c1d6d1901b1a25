/*
 * Base type for a message row binding: it holds the bound GameMsgItemModel in mModel and passes
 * the local field count on to ViewDataBinding.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.obtaRio.GameMsgItemModel;

public abstract class ItemObtaRioMsgBinding extends ViewDataBinding {
  public GameMsgItemModel mModel;

  public ItemObtaRioMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
