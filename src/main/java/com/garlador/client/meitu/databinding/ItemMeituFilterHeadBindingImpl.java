/*
 * Binds a filter header item: a cover image loaded with Glide from the item's uri, an icon shown
 * only while the item is selected, a title from the filter name, and a click listener on the
 * cover. Each change source has its own dirty bit: 0x1 item, 0x2 field 420, 0x4 field 343, 0x8
 * field 158 and 0x10 full refresh. executeBindings updates each view only when one of its bits is
 * set, so a single field change redraws just that part.
 */
package com.garlador.client.meitu.databinding;

import app.ui.click.MeituFilterClickListener;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.meitu.ui.MeituFilterItemModel;

public class ItemMeituFilterHeadBindingImpl extends ItemMeituFilterHeadBinding {

  /**
   * Maps one view id to slot 4, so mapBindings also fills bindings[4] with the container frame, a
   * view with no binding expression.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362234, 4);
  }

  // listener reused across rebinds
  public MeituFilterClickListener clickHandler;
  // dirty flag
  public long dirtyFlags = -1L;
  // views
  public final ShapeableImageView coverImage;
  public final AppCompatImageView iconView;

  public ItemMeituFilterHeadBindingImpl(View root, DataBindingComponent bindingComponent) {
      // Five slots are mapped: root at 0, cover at 1, icon at 2, title at 3 and container at 4.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ItemMeituFilterHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
      , (FrameLayout) bindings[4]
      , (AppCompatTextView) bindings[3]
      );
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.coverImage = (ShapeableImageView) bindings[1];
      this.coverImage.setTag(null);
      this.iconView = (AppCompatImageView) bindings[2];
      this.iconView.setTag(null);
      this.titleText.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // Bit 0x10 is part of every mask in executeBindings, so a full refresh rewrites every
          // view.
          dirtyFlags = 0x10L;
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
    // Field 0 sets 0x1 like replacing the item, and each other known id sets its own bit. Unknown
    // ids return false and request nothing.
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
    else if (fieldId == 158) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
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
        Uri filterItemUri = null;
        int iconViewVisibility = 0;
        MeituFilterClickListener clickHandler;
        String filterItemFilterName;

        if ((dirtyFlags & 0x1fL) != 0L) {
            // Mask 0x15 is item, field 343 or refresh; only these recompute the icon visibility.
            long selectedDirty = dirtyFlags & 0x15L;
            if (selectedDirty != 0L) {
                boolean filterItemSelected;
                if (filterItem != null) {
                    filterItemSelected = filterItem.selected;
                } else {
                    filterItemSelected = false;
                }
                if (selectedDirty != 0L) {
                    dirtyFlags |= filterItemSelected ? 0x40L : 0x20L;
                }
                // Example: selected false gives GONE; selected true keeps 0, which is VISIBLE.
                if (!filterItemSelected) {
                    iconViewVisibility = android.view.View.GONE;
                }
            }
            // Mask 0x13 is item, field 420 or refresh. The uri stays null when the item is null.
            filterItemUri = (dirtyFlags & 0x13L) != 0L && filterItem != null ? filterItem.uri : null;
            if ((dirtyFlags & 0x11L) != 0L && filterItem != null) {
                clickHandler = this.clickHandler;
                if (clickHandler == null) {
                    clickHandler = new MeituFilterClickListener();
                    this.clickHandler = clickHandler;
                }
                clickHandler.itemModel = filterItem;
            } else {
                clickHandler = null;
            }
            // Mask 0x19 is item, field 158 or refresh. The name is read through filterItem.filter,
            // so filter must be non-null for a non-null item.
            filterItemFilterName = (dirtyFlags & 0x19L) != 0L && filterItem != null ? filterItem.filter.name : null;
        } else {
            // These values are not applied, because every write below needs a bit inside 0x1f.
            filterItemFilterName = null;
            clickHandler = null;
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            ShapeableImageView coverImage = this.coverImage;
            // Example: a change to field 420 sets only 0x2, so only this Glide reload runs, and
            // the title, icon and listener stay as they were.
            Glide.with(coverImage).load(filterItemUri).into(coverImage);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            this.coverImage.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            this.iconView.setVisibility(iconViewVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, filterItemFilterName);
        }
  }
}
