/*
 * Binds one AI style list item, a cover image, a selection overlay and a text label, to a
 * CalleRixItemModel. setVariable and the field-change callbacks record changes as bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits under the lock
 * and updates only the views whose bits are set. One click listener is created on first use and
 * reused, and its itemModel is pointed at the current item on each rebind.
 */
package com.garlador.client.meitu.databinding;

import app.ui.click.CalleRixItemClickListener;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.meitu.ui.ai.CalleRixItemModel;

import app.config2.BindingAdapters;

public class ItemAiStyleListBindingImpl extends ItemAiStyleListBinding {

  // listener reused across rebinds
  public CalleRixItemClickListener clickHandler;
  // dirty flag
  public long dirtyFlags = -1L;
  // views
  public final ShapeableImageView coverImage;
  public final View selectionOverlay;

  /**
   * Maps the views under root into a four-slot bindings array, slots 0 to 3, and hands it to the
   * private constructor.
   */
  public ItemAiStyleListBindingImpl(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private ItemAiStyleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 3 becomes the base class text view. Each bound view's tag is cleared after mapping,
      // and the closing invalidateAll schedules the first full bind.
      super(bindingComponent, root, (AppCompatTextView) bindings[3]);
      ((LinearLayoutCompat) bindings[0]).setTag(null);
      this.coverImage = (ShapeableImageView) bindings[1];
      this.coverImage.setTag(null);
      this.selectionOverlay = (View) bindings[2];
      this.selectionOverlay.setTag(null);
      this.textView.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // Bit 0x4 marks a full refresh. It falls inside both the 0x7 and 0x5 masks in
          // executeBindings, so every view is written on the next pass.
          dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Only variable id 0 is accepted; any other id returns false, telling the caller the variable
    // was not set here.
    if (variableId == 0) {
      CalleRixItemModel photoItem = (CalleRixItemModel) variable;
      // Observing the item as local field 0 routes its property changes into onFieldChange. Bit
      // 0x1 forces the URL, name and listener to be rebound.
      updateRegistration(0, photoItem);
      this.photoItem = photoItem;
      synchronized(this) {
        dirtyFlags |= 0x1L;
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
            return onChangePhotoItem((CalleRixItemModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangePhotoItem(CalleRixItemModel photoItem, int fieldId) {
    // Field id 0 sets the same bit as replacing the item. Field id 343 sets only 0x2, which
    // refreshes alpha and overlay but not image, text or listener. Other ids return false and
    // trigger nothing.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          return true;
      }
    }
    else if (fieldId == 343) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copies and clears the flags under the lock, so changes that arrive while views are updated
      // set fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
        CalleRixItemModel photoItem = this.photoItem;
        long itemDirty = dirtyFlags & 0x7L;
        CalleRixItemClickListener clickHandler = null;
        int overlayVisibility = 0;
        float coverAlpha;
        String photoItemName;
        String photoItemUrl;

        if (itemDirty != 0L) {
                boolean photoItemSelected;
                if (photoItem != null) {
                    photoItemSelected = photoItem.selected;
                } else {
                    photoItemSelected = false;
                }
            if (itemDirty != 0L) {
                dirtyFlags |= photoItemSelected ? 80L : 40L;
            }
                // unselected items are dimmed and their overlay is hidden
                coverAlpha = photoItemSelected ? 1.0F : 0.5F;
                if (!photoItemSelected) {
                    overlayVisibility = android.view.View.GONE;
                }
                // URL, label and listener target are read only when bit 0x1 or 0x4 is set. With a
                // null item they stay null, and a null listener is set on the cover.
                if ((dirtyFlags & 0x5L) != 0L && photoItem != null) {
                    photoItemUrl = photoItem.getUrl();
                    clickHandler = this.clickHandler;
                    if (clickHandler == null) {
                        clickHandler = new CalleRixItemClickListener();
                        this.clickHandler = clickHandler;
                    }
                    // The shared listener is repointed at the current item, so clicks on a reused
                    // row go to the item bound last.
                    clickHandler.itemModel = photoItem;
                    photoItemName = photoItem.data.getContent();
                } else {
                    photoItemName = null;
                    photoItemUrl = null;
                }
        } else {
            // These defaults are never written to the views, because the 0x7 check below fails
            // whenever this branch runs.
            coverAlpha = 0.0F;
            photoItemName = null;
            photoItemUrl = null;
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // Alpha is set only when ViewDataBinding reports a build SDK of at least 11; the
            // overlay visibility is always applied. Example: an unselected item gives alpha 0.5
            // and a GONE overlay, and a selected one gives 1.0 and 0, which is VISIBLE.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.coverImage.setAlpha(coverAlpha);
            }
            this.selectionOverlay.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            this.coverImage.setOnClickListener(clickHandler);
            ShapeableImageView coverImage = this.coverImage;
            // Loads the URL into the cover with a drawable resource as the placeholder. The
            // remaining null and false arguments go to BindingAdapters.loadImageWithPlaceholders
            // as they are.
            BindingAdapters.loadImageWithPlaceholders(coverImage, photoItemUrl, AppCompatResources.getDrawable(coverImage.getContext(), 2131231342), null, null, false, null);
            TextViewBindingAdapter.setText(this.textView, photoItemName);
        }
  }
}
