/*
 * Binds one prize item to a row: a background view tinted with the item's colour, and two image
 * views loaded from its image and thumbnail URLs. The constructor collects the four tagged views,
 * clears their tags and calls invalidateAll for the first pass. setVariable and whole-object
 * change notifications set bit 0x1, and executeBindings writes all three views whenever 0x1 or 0x2
 * is pending.
 */
package com.garlador.client.activities.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.garlador.client.activity.telroVo.TelroVoEventPrizeItemView;

import app.config2.BindingAdapters;

public class ItemTelroVoEventPrizesBindingImpl extends ItemTelroVoEventPrizesBinding {

  public final View mboundView1;
  public final AppCompatImageView mboundView2;
  public final AppCompatImageView mboundView3;

  public ItemTelroVoEventPrizesBindingImpl(View root, DataBindingComponent bindingComponent) {
    // mapBindings gathers the 4 tagged views into an array by tag: the root layout at 0, then the
    // tinted view and the two images.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private ItemTelroVoEventPrizesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot is reserved for the prize item, which setVariable registers at index 0.
    super(bindingComponent, root, 1
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatImageView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // The field initializer set all bits before this body ran; invalidateAll narrows them to 0x2,
    // which is enough to make the first pass write every view.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (variableId == 0) {
      TelroVoEventPrizeItemView PrizeItem = (TelroVoEventPrizeItemView) variable;
      updateRegistration(0, PrizeItem);
      this.mPrizeItem = PrizeItem;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(0);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePrizeItem((TelroVoEventPrizeItemView) object, fieldId);
    }
    return false;
  }
  private boolean onChangePrizeItem(TelroVoEventPrizeItemView PrizeItem, int fieldId) {
    // Only the all-properties notification (fieldId 0) marks the item dirty; single-property
    // notifications return false.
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
    TelroVoEventPrizeItemView prizeItem = mPrizeItem;
    long prizeItemDirty = dirtyFlags & 0x3L;
    int prizeItemColor;
    String prizeItemImageUrl;
    String prizeItemThumbnailUrl;

    // A null item while dirty yields colour 0 and null URLs, so the tint becomes fully transparent
    // and both loaders receive null.
    if (prizeItemDirty != 0 && prizeItem != null) {
      // The prize background colour; the item keeps it in its third field, quantity.
      prizeItemColor = prizeItem.quantity;
      prizeItemThumbnailUrl = prizeItem.thumbnailUrl;
      prizeItemImageUrl = prizeItem.imageUrl;
    } else {
      prizeItemColor = 0;
      prizeItemThumbnailUrl = null;
      prizeItemImageUrl = null;
    }
    if (prizeItemDirty != 0) {
      // Background tint lists exist only from API 21, so older builds skip the tint but still load
      // the images.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.mboundView1.setBackgroundTintList(Converters.convertColorToColorStateList(prizeItemColor));
      }
      // mboundView2 takes the full image URL and mboundView3 the thumbnail.
      BindingAdapters.loadImageWithPlaceholders(this.mboundView2, prizeItemImageUrl, null, null, null, false, null);
      BindingAdapters.loadImageWithPlaceholders(this.mboundView3, prizeItemThumbnailUrl, null, null, null, false, null);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
