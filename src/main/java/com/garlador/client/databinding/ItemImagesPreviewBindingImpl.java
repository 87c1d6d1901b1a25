/*
 * Binds a MomentsItemModel to a PhotoView that is the layout root. It loads the moment's image
 * with the item's thumbnail and a placeholder drawable, and attaches a preview click listener.
 * Four dirty bits are guarded by the lock: bit 0 for a new item or a whole-item change, bits 1 and
 * 2 for two item fields, and bit 3 for invalidateAll. executeBindings reloads the image when any
 * of the four is set, but replaces the click listener only for bit 0 or bit 3.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config2.AppConfig;
import app.config2.BindingAdapters;
import app.listeners.MomentPreviewClickListener;
import app.util3.AndroidUtils;

import com.github.chrisbanes.photoview.PhotoView;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.ui.moments.MomentsItemModel;

public class ItemImagesPreviewBindingImpl extends ItemImagesPreviewBinding {

  /**
   * Created on the first bind that has an item and bit 0 or bit 3 set, then reused with only its
   * item replaced.
   */
  public MomentPreviewClickListener mboundView01;

  public long mDirtyFlags = -1L;

  public final PhotoView mboundView0;

  public ItemImagesPreviewBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemImagesPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (PhotoView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 3 is the full-redraw bit here because bits 1 and 2 are taken by field changes; the
        // 0xf and 0x9 masks in executeBindings both include it.
        mDirtyFlags = 0b1000L;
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
      MomentsItemModel Item = (MomentsItemModel) variable;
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
        return onChangeItem(((MomentsItemModel) object), fieldId);
    }
    return false;
  }
  private boolean onChangeItem(MomentsItemModel Item, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 397) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 421) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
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
    MomentsItemModel item = mItem;
    long itemChanged = 0xfL & dirtyFlags;
    MomentPreviewClickListener itemClickListener = null;
    String itemThumbnailUrl;
    String itemImageUrl;

    if (itemChanged != 0) {
        // For example, a change of field 397 leaves the flags at 0x2: 0x2 & 0xf is nonzero, so the
        // image reloads, but 0x2 & 0x9 is zero, so the listener is left as it was.
        if ((dirtyFlags & 0x9L) != 0 && item != null) {
            itemClickListener = mboundView01;
            if (itemClickListener == null) {
                itemClickListener = new MomentPreviewClickListener();
                mboundView01 = itemClickListener;
            }
            itemClickListener.itemModel = item;
        } else {
            itemClickListener = null;
        }
        if (item != null) {
            // The path rule below uses a substring match, not a prefix match. For example,
            // "x/y.jpg" outside the moments folder becomes ossBaseUrl + "x/y.jpg".
            MomentEntity itemMoment = item.detail;
            // local files are used as they are, others are loaded from the image host
            itemImageUrl = itemMoment.getImage().contains(AndroidUtils.tag + "/Moments/")
                    ? itemMoment.getImage() : AppConfig.ossBaseUrl + itemMoment.getImage();
            itemThumbnailUrl = item.getThumbnailUrl();
        } else {
            itemImageUrl = null;
            itemThumbnailUrl = null;
        }
    } else {
        itemImageUrl = null;
        itemThumbnailUrl = null;
    }
    if ((dirtyFlags & 0x9L) != 0) {
        this.mboundView0.setOnClickListener(itemClickListener);
    }
    if (itemChanged != 0) {
        PhotoView photoView = this.mboundView0;
        // With no item both URLs are null, while the placeholder drawable is still resolved from
        // the view's context and passed on each pass.
        BindingAdapters.loadImageWithPlaceholders(photoView, itemImageUrl, null,
                AppCompatResources.getDrawable(photoView.getContext(), 2131231940), itemThumbnailUrl, false, null);
    }
  }
}
