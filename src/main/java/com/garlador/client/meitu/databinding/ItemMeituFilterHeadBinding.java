/*
 * Base binding for a filter header item. It holds the observed MeituFilterItemModel plus the
 * container frame and title text views handed in by the subclass, and its constructor declares one
 * observed field to ViewDataBinding.
 */
package com.garlador.client.meitu.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.meitu.ui.MeituFilterItemModel;

public abstract class ItemMeituFilterHeadBinding extends ViewDataBinding {

  public MeituFilterItemModel filterItem;

  public final FrameLayout container;

  public final AppCompatTextView titleText;

  public ItemMeituFilterHeadBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout container, AppCompatTextView titleText) {
    super((Object) _bindingComponent, _root, 1);
    this.container = container;
    this.titleText = titleText;
  }
}
