/*
 * Binds one main image list item: a cover image loaded by Glide from the item's uri, a placeholder
 * view shown only while the item is selected, and a click listener on the cover. The dirty bits
 * are 0x1 item, 0x2 field 420, 0x4 field 343 and 0x8 full refresh. executeBindings takes and
 * clears them under the lock, then writes each view only if one of its bits is set.
 */
package com.garlador.client.meitu.databinding;

import app.ui.click.MeituMainItemClickListener;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.garlador.client.meitu.ui.MeituMainItemModel;

public class ItemMeituImageListBindingImpl extends ItemMeituImageListBinding {

  // listener reused across rebinds
  public MeituMainItemClickListener clickHandler;
  // dirty flag
  public long dirtyFlags = -1L;
  // views
  public final FrameLayout frameView;
  public final AppCompatImageView coverImage;
  public final View placeholderView;

  public ItemMeituImageListBindingImpl(View root, DataBindingComponent bindingComponent) {
      // Three slots: the root frame at 0, the cover at 1 and the placeholder at 2. The root frame
      // is kept as frameView.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private ItemMeituImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1
      );
      this.frameView = (FrameLayout) bindings[0];
      this.frameView.setTag(null);
      this.coverImage = (AppCompatImageView) bindings[1];
      this.coverImage.setTag(null);
      this.placeholderView = (View) bindings[2];
      this.placeholderView.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // Bit 0x8 lies in all three masks below, so a full refresh writes every view.
          dirtyFlags = 0x8L;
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
    if (variableId == 0) {
      MeituMainItemModel mainItem = (MeituMainItemModel) variable;
      updateRegistration(0, mainItem);
      this.mainItem = mainItem;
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
            return onChangeMainItem((MeituMainItemModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainItem(MeituMainItemModel mainItem, int fieldId) {
    // Field 0 marks the item, 420 the uri and 343 the selection. Unknown ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          return true;
      }
    }
    else if (fieldId == 420) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
          return true;
      }
    }
    else if (fieldId == 343) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
        MeituMainItemModel mainItem = this.mainItem;
        Uri mainItemUri = null;
        int placeholderVisibility = 0;
        MeituMainItemClickListener clickHandler;

        if ((dirtyFlags & 0xfL) != 0L) {
            // Mask 0xd is item, field 343 or refresh. Example: selected false sets the placeholder
            // GONE, and true leaves 0, which is VISIBLE.
            long selectedDirty = dirtyFlags & 0xdL;
            if (selectedDirty != 0L) {
                boolean mainItemSelected;
                if (mainItem != null) {
                    mainItemSelected = mainItem.selected;
                } else {
                    mainItemSelected = false;
                }
                if (selectedDirty != 0L) {
                    dirtyFlags |= mainItemSelected ? 0x20L : 0x10L;
                }
                if (!mainItemSelected) {
                    placeholderVisibility = android.view.View.GONE;
                }
            }
            // Mask 0x9 is item or refresh. The one listener is reused and repointed, and a null
            // item yields a null listener.
            if ((dirtyFlags & 0x9L) != 0L && mainItem != null) {
                clickHandler = this.clickHandler;
                if (clickHandler == null) {
                    clickHandler = new MeituMainItemClickListener();
                    this.clickHandler = clickHandler;
                }
                clickHandler.itemModel = mainItem;
            } else {
                clickHandler = null;
            }
            // Mask 0xb is item, field 420 or refresh; mainItemUri stays null for a null item.
            if ((dirtyFlags & 0xbL) != 0L && mainItem != null) {
                mainItemUri = mainItem.uri;
            }
        } else {
            clickHandler = null;
        }
        // Example: a field 420 change sets 0x2 alone, so only the image is reloaded.
        if ((dirtyFlags & 0xbL) != 0L) {
            AppCompatImageView coverImage = this.coverImage;
            Glide.with(coverImage).load(mainItemUri).into(coverImage);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            this.coverImage.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.placeholderView.setVisibility(placeholderVisibility);
        }
  }
}
