/*
 * Binds a PetWeightItemModel to a weight row. setVariable, or a whole-item change notice, sets
 * dirty bit 0 and asks for a rebind, and invalidateAll sets bit 1. Reading and writing the dirty
 * bits is guarded by the object's lock. executeBindings runs its view writes only when one of
 * those two bits is set, and turns the item's weight, weight change and hide flag into texts, a
 * text color, a visibility and a click listener.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config2.BindingAdapters;
import app.listeners.PetWeightClickListener;
import app.util3.AndroidUtils;
import app.util3.UnitFormat;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.family.PetWeightItemModel;

public class ItemFamilyWeightBindingImpl extends ItemFamilyWeightBinding {

  // ids of views without bindings, mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362348, 5);
    sViewsWithIds.put(2131363969, 6);
  }

  public final ConstraintLayout mboundView0;

  public final View mboundView4;

  /**
   * Created on the first bind with a non-null item and reused after that; each later bind only
   * swaps the item it reports.
   */
  public PetWeightClickListener mboundView01;

  /**
   * Starts with every bit set, so work counts as pending until the constructor's invalidateAll
   * narrows it to bit 1.
   */
  public long mDirtyFlags = -1L;

  public ItemFamilyWeightBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Seven slots: tagged views fill slots 0 to 4, and the two views looked up by id in
    // sViewsWithIds fill slots 5 and 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ItemFamilyWeightBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    AppCompatImageView labelView = (AppCompatImageView) bindings[5];
    AppCompatTextView guideText = (AppCompatTextView) bindings[6];
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (View) bindings[4];
    this.mboundView4.setTag(null);
    this.trendText.setTag(null);
    this.unitText.setTag(null);
    this.weightText.setTag(null);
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
      PetWeightItemModel Item = (PetWeightItemModel) variable;
      // Moves the single observed slot to the new item, so field changes of a replaced item no
      // longer reach this binding.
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
        return onChangeItem(((PetWeightItemModel) object), fieldId);
    }
    return false;
  }
  private boolean onChangeItem(PetWeightItemModel Item, int fieldId) {
    // Field id 0 marks the whole item as changed and sets the same bit as setVariable; any other
    // field id is reported as not handled.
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
    // Taking and clearing the bits together under the lock means a change arriving during this
    // pass sets fresh bits and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PetWeightItemModel item = mItem;
    long itemChanged = dirtyFlags & 0x3L;
    PetWeightClickListener itemClickListener = null;
    int itemHidePet = 0;
    String itemWeightStr;
    String itemWeightUnit;
    String itemWeightTrend;
    int itemWeightContentColor;

    if (itemChanged != 0) {
        boolean itemDataHidePet;
        if (item != null) {
            // A null weight picks the first color resource, an empty weight text and a unit read
            // from a string resource; a weight of 3.2 instead gives formatWeight(3.2) with
            // getWeightUnitLabel().
            itemWeightContentColor = item.data.getWeight() == null ? 2131099727 : 2131099718;
            itemWeightStr = item.data.getWeight() == null ? ""
                    : UnitFormat.formatWeight(item.data.getWeight().floatValue());
            itemWeightUnit = item.data.getWeight() == null ? AndroidUtils.getString(2132018382)
                    : UnitFormat.getWeightUnitLabel();
            // The trend fills the format string with the formatted change and then appends the
            // unit label, so 0.5 gives the template around formatWeight(0.5) plus the label; a
            // null change leaves the trend empty.
            itemWeightTrend = item.data.getWeightChange() == null ? ""
                    : String.format(AndroidUtils.getString(2132017644),
                            UnitFormat.formatWeight(item.data.getWeightChange().floatValue()))
                            .concat(UnitFormat.getWeightUnitLabel());
            Object itemData = item.data;
            if (itemData == null) {
                itemDataHidePet = false;
            } else {
                // Only a hide flag that is exactly TRUE counts; null and FALSE both give false.
                itemDataHidePet = Boolean.TRUE.equals(((PetDetail) itemData).getHidePet());
            }
            itemClickListener = mboundView01;
            if (itemClickListener == null) {
                itemClickListener = new PetWeightClickListener();
                mboundView01 = itemClickListener;
            }
            itemClickListener.petWeightItemModel = item;
        } else {
            itemWeightStr = null;
            itemWeightUnit = null;
            itemWeightTrend = null;
            itemClickListener = null;
            itemWeightContentColor = 0;
            itemDataHidePet = false;
        }
        if (itemChanged != 0) {
            dirtyFlags |= itemDataHidePet ? 0x8L : 0x4L;
        }
        // The last bound view keeps visibility 0 (VISIBLE) only when the hide flag is true, and is
        // GONE otherwise, including when there is no item.
        if (!itemDataHidePet) {
            itemHidePet = View.GONE;
        }
    } else {
        itemWeightStr = null;
        itemWeightUnit = null;
        itemWeightTrend = null;
        itemWeightContentColor = 0;
    }
    // With a null item every text is set to null, the color to 0, and the root's click listener is
    // removed.
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView0.setOnClickListener(itemClickListener);
        this.mboundView4.setVisibility(itemHidePet);
        TextViewBindingAdapter.setText(this.trendText, itemWeightTrend);
        TextViewBindingAdapter.setText(this.unitText, itemWeightUnit);
        BindingAdapters.setTextColorRes(this.unitText, itemWeightContentColor);
        TextViewBindingAdapter.setText(this.weightText, itemWeightStr);
    }
  }
}
