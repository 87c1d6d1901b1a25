/*
 * Binds a filter list item: a cover bitmap loaded by Glide from the item's uri with an
 * ImageLoadListener carrying the filter's data, a badge shown only for the selected item, the
 * filter name as the title, and a tap listener on the cover. The dirty bits are 0x1 item, 0x2
 * field 420, 0x4 field 157, 0x8 field 343, 0x10 field 158 and 0x20 full refresh. executeBindings
 * clears them under the lock and writes each view only when one of its bits is set.
 */
package com.garlador.client.meitu.databinding;

import post.ui.ImageLoadListener;

import http.async.DataHolder;

import app.ui.click.MeituFilterTapListener;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.meitu.ui.MeituFilterItemModel;

public class ItemMeituFilterListBindingImpl extends ItemMeituFilterListBinding {

  // listener reused across rebinds
  public MeituFilterTapListener clickHandler;
  // dirty flag
  public long dirtyFlags = -1L;
  // views
  public final ShapeableImageView coverImage;
  public final AppCompatImageView badgeView;

  public ItemMeituFilterListBindingImpl(View root, DataBindingComponent bindingComponent) {
      // Four slots: the root layout at 0, cover at 1, badge at 2 and title at 3.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private ItemMeituFilterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
      , (AppCompatTextView) bindings[3]
      );
      ((LinearLayoutCompat) bindings[0]).setTag(null);
      this.coverImage = (ShapeableImageView) bindings[1];
      this.coverImage.setTag(null);
      this.badgeView = (AppCompatImageView) bindings[2];
      this.badgeView.setTag(null);
      this.titleText.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // Bit 0x20 belongs to every mask below, so invalidateAll rebinds all four views.
          dirtyFlags = 0x20L;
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
      MeituFilterItemModel filterItem = (MeituFilterItemModel) variable;
      updateRegistration(0, filterItem);
      this.filterItem = filterItem;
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
            return onChangeFilterItem((MeituFilterItemModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFilterItem(MeituFilterItemModel filterItem, int fieldId) {
    // Each known field id maps to its own bit, with field 0 sharing 0x1 with replacing the item.
    // Unknown ids return false.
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
    else if (fieldId == 157) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
          return true;
      }
    }
    else if (fieldId == 343) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
          return true;
      }
    }
    else if (fieldId == 158) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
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
        MeituFilterItemModel filterItem = this.filterItem;
        int badgeViewVisibility = 0;
        DataHolder filterItemFilterData;
        Uri filterItemUri;
        MeituFilterTapListener clickHandler;
        String filterItemFilterName;

        if ((dirtyFlags & 0x3fL) != 0L) {
            // Uri and filter data share mask 0x27 (item, fields 420 and 157, refresh) and are read
            // together because the image load needs both. filterItem.filter must be non-null here.
            if ((dirtyFlags & 0x27L) != 0L && filterItem != null) {
                filterItemFilterData = filterItem.filter.data;
                filterItemUri = filterItem.uri;
            } else {
                filterItemUri = null;
                filterItemFilterData = null;
            }
            // Mask 0x29 is item, field 343 or refresh; only these recompute the badge. Example:
            // selected false gives GONE, and true leaves 0, which is VISIBLE.
            long selectedDirty = dirtyFlags & 0x29L;
            if (selectedDirty != 0L) {
                boolean filterItemSelected;
                if (filterItem != null) {
                    filterItemSelected = filterItem.selected;
                } else {
                    filterItemSelected = false;
                }
                if (selectedDirty != 0L) {
                    dirtyFlags |= filterItemSelected ? 0x80L : 0x40L;
                }
                if (!filterItemSelected) {
                    badgeViewVisibility = android.view.View.GONE;
                }
            }
            // Mask 0x21 is item or refresh. The shared listener is created once and repointed at
            // the current item, and a null item clears the cover's listener.
            if ((dirtyFlags & 0x21L) != 0L && filterItem != null) {
                clickHandler = this.clickHandler;
                if (clickHandler == null) {
                    clickHandler = new MeituFilterTapListener();
                    this.clickHandler = clickHandler;
                }
                clickHandler.itemModel = filterItem;
            } else {
                clickHandler = null;
            }
            // Mask 0x31 is item, field 158 or refresh; a null item clears the title.
            filterItemFilterName = (dirtyFlags & 0x31L) != 0L && filterItem != null ? filterItem.filter.name : null;
        } else {
            filterItemFilterName = null;
            filterItemUri = null;
            clickHandler = null;
            filterItemFilterData = null;
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            this.coverImage.setOnClickListener(clickHandler);
        }
        // Example: a change to field 157 sets 0x4, so only this reload runs, building a new
        // ImageLoadListener with the current filter data.
        if ((dirtyFlags & 0x27L) != 0L) {
            ShapeableImageView coverImage = this.coverImage;
            // the filter data is applied to the loaded image by the listener
            Glide.with(coverImage).asBitmap().load(filterItemUri).listener(new ImageLoadListener(filterItemFilterData, coverImage, 1)).into(coverImage);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            this.badgeView.setVisibility(badgeViewVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, filterItemFilterName);
        }
  }
}
