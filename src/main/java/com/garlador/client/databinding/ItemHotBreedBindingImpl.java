/*
 * Binds a ChooseHotBreedItemModel to a single text view that is also the layout root, setting its
 * label and a click listener that carries the item. setVariable and whole-item change notices set
 * bit 0, and invalidateAll sets bit 1. executeBindings takes and clears these bits under the lock
 * before writing the view.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ChooseHotBreedClickListener;

import com.garlador.client.ui.pet.ChooseHotBreedItemModel;

public class ItemHotBreedBindingImpl extends ItemHotBreedBinding {

  /**
   * Made on the first bind with a non-null item and kept; later binds only replace the item it
   * holds.
   */
  public ChooseHotBreedClickListener mboundView01;

  /**
   * All bits are set at first, so work counts as pending until invalidateAll narrows the value to
   * bit 1.
   */
  public long mDirtyFlags = -1L;

  public final AppCompatTextView mboundView0;

  public ItemHotBreedBindingImpl(View root, DataBindingComponent bindingComponent) {
    // One slot and no id lookups, since the root text view is the only bound view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemHotBreedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (AppCompatTextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0b10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (variableId == 0) {
      ChooseHotBreedItemModel Item = (ChooseHotBreedItemModel) variable;
      updateRegistration(0, Item);
      this.mItem = Item;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(0);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem(((ChooseHotBreedItemModel) object), fieldId);
    }
    return false;
  }
  private boolean onChangeItem(ChooseHotBreedItemModel Item, int fieldId) {
    // Only field id 0 is handled, and it redraws the whole view like a new item.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChooseHotBreedItemModel item = mItem;
    long itemChanged = dirtyFlags & 0x3L;
    ChooseHotBreedClickListener itemClickListener;
    String itemLabel;

    // A null item clears both the label and the click listener of the view.
    if (itemChanged != 0 && item != null) {
        itemClickListener = mboundView01;
        if (itemClickListener == null) {
            itemClickListener = new ChooseHotBreedClickListener();
            mboundView01 = itemClickListener;
        }
        // Reusing one listener means a click reports the item of the latest bind.
        itemClickListener.chooseHotBreedItemModel = item;
        itemLabel = item.getLabel();
    } else {
        itemClickListener = null;
        itemLabel = null;
    }
    if (itemChanged != 0) {
        this.mboundView0.setOnClickListener(itemClickListener);
        TextViewBindingAdapter.setText(this.mboundView0, itemLabel);
    }
  }
}
