/*
 * Binds a GuidePageItemModel to an icon and two text views, using the item's image, title and
 * description resource ids. It receives its views directly instead of mapping them from the root.
 * It starts with no dirty bits, so nothing is drawn until setVariable or invalidateAll sets bit 0
 * or bit 1 and executeBindings runs.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.config2.BindingAdapters;

import com.garlador.client.ui.GuidePageViewModel;

public class ItemGuidePageBindingImpl extends ItemGuidePageBinding {

  /**
   * Zero at construction, so hasPendingBindings reports false until a variable is set or
   * invalidateAll is called.
   */
  public long mDirtyFlags;

  public ItemGuidePageBindingImpl(DataBindingComponent bindingComponent, View root,
      AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(bindingComponent, root, iconView, titleText, subtitleText);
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
      GuidePageViewModel.GuidePageItemModel Item = (GuidePageViewModel.GuidePageItemModel) variable;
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
        return onChangeItem(((GuidePageViewModel.GuidePageItemModel) object), fieldId);
    }
    return false;
  }
  private boolean onChangeItem(GuidePageViewModel.GuidePageItemModel Item, int fieldId) {
    // Field id 0 counts as a change of the whole item; other field ids do nothing.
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
    // Bits are read and cleared together under the lock, so a change during the pass triggers a
    // new one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GuidePageViewModel.GuidePageItemModel item = mItem;
    long itemChanged = dirtyFlags & 0x3L;
    Integer itemDescRes;
    Integer itemTitleRes;
    Integer itemImageRes;

    // With no item the three resource ids stay null, and the adapters receive null for the image,
    // title and subtitle.
    if (itemChanged != 0 && item != null) {
        itemDescRes = item.descRes;
        itemTitleRes = item.titleRes;
        itemImageRes = item.imageRes;
    } else {
        itemDescRes = null;
        itemTitleRes = null;
        itemImageRes = null;
    }
    if (itemChanged != 0) {
        BindingAdapters.setImageResourceOrClear(this.iconView, itemImageRes);
        BindingAdapters.setTextRes(this.titleText, itemTitleRes);
        BindingAdapters.setTextRes(this.subtitleText, itemDescRes);
    }
  }
}
